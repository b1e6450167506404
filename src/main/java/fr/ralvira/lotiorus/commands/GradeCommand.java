/*
 * Grade command: with no argument it shows the player's own grade. With an argument, an op sets
 * their own grade to the matching Grade constant and refreshes its display. Console senders get
 * false.
 */
package fr.ralvira.lotiorus.commands;

import fr.ralvira.lotiorus.evenement.GradeAffichageEvenement;
import fr.ralvira.lotiorus.grade.Grade;
import fr.ralvira.lotiorus.grade.GradeManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GradeCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command,
                             String label, String[] args) {

        if (sender instanceof Player joueur) {

            if (args.length == 0) {

                joueur.sendMessage(
                        "Votre grade : " + GradeManager.getGrade(joueur)
                );

                return true;
            }

            // Changing a grade needs op, and it only ever changes the sender's own grade.
            if (!joueur.isOp()) {
                joueur.sendMessage("Vous n'avez pas la permission.");
                return true;
            }

            try {

                // Upper-casing lets "admin" match a constant named ADMIN; an unknown name makes
                // valueOf throw, which the catch below reports.
                Grade grade = Grade.valueOf(args[0].toUpperCase());

                GradeManager.setGrade(joueur, grade);

                // Runs after setGrade so the display reads the new grade.
                GradeAffichageEvenement.mettreGrade(joueur);

                joueur.sendMessage(
                        "Votre grade est maintenant : " + grade
                );

            } catch (Exception e) {

                joueur.sendMessage("Ce grade n'existe pas.");
            }

            return true;
        }

        return false;
    }
}
