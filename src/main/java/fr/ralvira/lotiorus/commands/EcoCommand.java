/*
 * Admin command that gives, takes or sets an online player's balance through Economy. A player
 * sender must pass both the grade permission and the op check, while a console sender only meets
 * the op check. It then checks the argument count, that the target is online and that the amount
 * is a number, in that order, before the subcommand runs. Every path returns true and reports
 * problems in its own messages.
 */
package fr.ralvira.lotiorus.commands;

import fr.ralvira.lotiorus.economie.Economy;
import fr.ralvira.lotiorus.grade.GradeManager;
import fr.ralvira.lotiorus.grade.PermissionGrade;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EcoCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // The pattern binds joueur only for players, so console senders skip this grade check.
        if (sender instanceof Player joueur
                && !GradeManager.aPermission(joueur, PermissionGrade.LOTIORUS_ECO)) {

            joueur.sendMessage("§cVous n'avez pas accès à cette commande.");
            return true;
        }

        if (!sender.isOp()) {
            sender.sendMessage("Vous n'avez pas la permission.");
            return true;
        }

        if (args.length < 3) {
            sender.sendMessage("/eco <give|take|set> <joueur> <montant>");
            return true;
        }

        Player cible = Bukkit.getPlayer(args[1]);

        if (cible == null) {
            sender.sendMessage("Ce joueur n'est pas connecté.");
            return true;
        }

        double montant;

        try {
            montant = Double.parseDouble(args[2]);
            // Double.parseDouble accepts the text "NaN", so it is rejected here along with
            // unreadable text.
            if (Double.isNaN(montant)) throw new NumberFormatException();
        } catch (NumberFormatException e) {

            sender.sendMessage("Le montant doit être un nombre.");
            return true;
        }

        // Lower-casing makes "GIVE" and "give" match the same case.
        switch (args[0].toLowerCase()) {

            case "give": {

                Economy.ajouterArgent(cible, montant);
                sender.sendMessage(
                        "Vous avez donné " + montant + " € à " + cible.getName()
                );
                break;
            }

            case "take": {

                // Economy refuses when the balance is below the amount and leaves it unchanged; a
                // balance of 50 with take 80 is refused.
                if (!Economy.retirerArgent(cible, montant)) {
                    sender.sendMessage(cible.getName() + " n'a pas assez d'argent.");
                    break;
                }
                sender.sendMessage(
                        "Vous avez retiré " + montant + " € à " + cible.getName()
                );
                break;
            }

            case "set": {

                Economy.definirArgent(cible, montant);
                sender.sendMessage(
                        "Le solde de " + cible.getName() + " est maintenant de " + montant + " €"
                );
                break;
            }

            default: {

                sender.sendMessage("Commande inconnue.");
                break;
            }

        }

        // Returning true here means Bukkit never adds its usage text to the messages sent above.
        return true;
    }
}
