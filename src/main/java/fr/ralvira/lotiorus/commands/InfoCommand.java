/*
 * Sends any sender, player or console, a fixed block of coloured text listing the plugin's
 * version, author and systems, and always returns true.
 */
package fr.ralvira.lotiorus.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class InfoCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender,
                             Command command,
                             String label,
                             String[] args) {

        sender.sendMessage(ChatColor.GOLD + "===== Lotiorus =====");

        sender.sendMessage(ChatColor.YELLOW + "Version : "
                + ChatColor.WHITE + "0.0.1");

        sender.sendMessage(ChatColor.YELLOW + "Autrice : "
                + ChatColor.WHITE + "PseudoExemple");

        // An empty message puts a blank line between the header and the list of systems.
        sender.sendMessage("");

        sender.sendMessage(ChatColor.GREEN + "Systèmes :");

        sender.sendMessage(ChatColor.GRAY + "- Économie");
        sender.sendMessage(ChatColor.GRAY + "- Grades");
        sender.sendMessage(ChatColor.GRAY + "- Permissions");

        return true;
    }
}
