/*
 * Transfers money from the sending player to an online player. It checks the arguments, withdraws
 * from the sender, deposits to the target and tells both players. Each failure sends a message and
 * returns false, so Bukkit also prints the command's usage.
 */
package fr.ralvira.lotiorus.commands;

import fr.ralvira.lotiorus.economie.Economy;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PayCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (sender instanceof Player joueur) {
            if (args.length < 2) {
                joueur.sendMessage("Utilisation : /pay <joueur> <montant>");
                return false;
            }

            Player cible = Bukkit.getPlayer(args[0]);
            if (cible == null) {
                joueur.sendMessage("Ce joueur n'est pas connecté.");
                return false;
            }

            double montant;

            try {
                montant = Double.parseDouble(args[1]);
            } catch (NumberFormatException e) {
                joueur.sendMessage("Le montant doit être un nombre.");
                return false;
            }

            // Written as a negation so that NaN, which fails every comparison, is refused along
            // with 0 and negative amounts.
            if (!(montant > 0)) {
                joueur.sendMessage("Le montant doit être supérieur à 0.");
                return false;
            }

            // The withdrawal comes first, so a refused payment changes nothing and no money is
            // deposited.
            if (!Economy.retirerArgent(joueur, montant)) {
                joueur.sendMessage("Vous n'avez pas assez d'argent.");
                return false;
            }

            // When a player pays themselves, the amount is withdrawn and then added back, which
            // leaves the balance unchanged.
            Economy.ajouterArgent(cible, montant);

            joueur.sendMessage("Vous avez envoyé " + montant + " € à " + cible.getName() + ".");
            cible.sendMessage("Vous avez reçu " + montant + " € de " + joueur.getName() + ".");
            return true;
        }

        return false;
    }
}
