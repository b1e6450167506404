// Stand-in for the Bukkit API (stubs/, not shipped in the plug-in): only what Lotiorus and the stand-in server call.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

/** Made by the server that loads it, which it then serves. */
public abstract class JavaPlugin {

    private final Server server = Bukkit.getServer();

    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        return type.cast(Bukkit.getServer().getPlugin());
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return server;
    }

    public File getDataFolder() {
        return server.getPluginFolder();
    }

    public Command getCommand(String name) {
        return server.getPluginCommand(name);
    }
}
