// Stand-in for the Minecraft server (stubs/, not shipped in the plug-in): it loads the plug-in that
// plugin.yml names, enables it, turns each typed line into what a player or the console does, and
// prints every message a player or the console gets.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final File folder;
    private final PrintStream out;
    private final CommandSender console;
    private File pluginFolder;
    private JavaPlugin plugin;

    /** folder is where the server runs: the plug-in's data goes to folder/plugins/<name>/. */
    public Server(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
        console = new CommandSender() {
            @Override
            public void sendMessage(String message) {
                out.println("[Console] " + message);
            }

            @Override
            public boolean isOp() {
                return true;
            }
        };
    }

    /** Reads lines such as "join Alice", "Alice /money" or "Alice bonjour" until "stop" or the end of input. */
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."), new PrintStream(System.out, true, StandardCharsets.UTF_8));
        server.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
            server.handle(line);
        }
        server.stop();
    }

    /** Loads the plug-in as a server does: plugin.yml from the classpath, its commands, then onEnable. */
    @SuppressWarnings("unchecked")
    public void start() throws ReflectiveOperationException {
        Bukkit.server = this;
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        pluginFolder = new File(folder, "plugins/" + description.get("name"));
        ((Map<String, Map<String, String>>) description.get("commands"))
                .forEach((name, entry) -> commands.put(name, new Command(entry.get("usage"))));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public void stop() {
        plugin.onDisable();
    }

    public void handle(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split(" +");
        Player named = words.length > 1 ? getPlayer(words[1]) : null;
        Player speaker = getPlayer(words[0]);
        if (words[0].startsWith("/")) {
            dispatch(console, words);
        } else if (words[0].equals("join") && words.length == 2) {
            Player player = new Player(words[1], out);
            players.put(words[1].toLowerCase(), player);
            PlayerJoinEvent event = new PlayerJoinEvent(player, ChatColor.YELLOW + words[1] + " joined the game");
            pluginManager.callEvent(event);
            broadcast(event.getJoinMessage());
        } else if (words[0].equals("quit") && named != null) {
            pluginManager.callEvent(new PlayerQuitEvent(named));
            players.remove(words[1].toLowerCase());
        } else if (words[0].equals("op") && named != null) {
            named.setOp(true);
        } else if (words[0].equals("health") && named != null && words.length == 3) {
            named.setHealth(Double.parseDouble(words[2]));
        } else if (speaker == null || words.length < 2) {
            out.println("No player named " + words[0] + " is online.");
        } else if (words[1].startsWith("/")) {
            dispatch(speaker, Arrays.copyOfRange(words, 1, words.length));
        } else {
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(speaker, line.trim().substring(words[0].length() + 1));
            // The chat event is called on the calling thread here, whereas Bukkit normally fires
            // player chat off the main thread.
            pluginManager.callEvent(event);
            broadcast(String.format(event.getFormat(), speaker.getDisplayName(), event.getMessage()));
        }
    }

    private void dispatch(CommandSender sender, String[] words) {
        String label = words[0].substring(1);
        Command command = commands.get(label.toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command.");
        } else {
            command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
        }
    }

    private void broadcast(String message) {
        players.values().forEach(player -> player.sendMessage(message));
        console.sendMessage(message);
    }

    /**
     * This matches only the whole name, ignoring case, whereas Bukkit's server also returns a
     * player whose name starts with the given text.
     */
    public Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public File getPluginFolder() {
        return pluginFolder;
    }

    public JavaPlugin getPlugin() {
        return plugin;
    }
}
