/*
 * Tells the player their balance as stored by Economy. Console senders get false, since they have
 * no account.
 */
package fr.ralvira.lotiorus.commands;

import fr.ralvira.lotiorus.economie.Economy;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MoneyCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player joueur) {
            // A player with no stored entry reads as 0.0, the default of getDouble.
            double argent = Economy.getArgent(joueur);
            joueur.sendMessage("Vous avez " + argent + " €");
            return true;
        }
        return false;
    }
}
