/*
 * On join, prepares the player's grade and economy account, greets the player privately and
 * replaces the server's broadcast join message with a gold-named announcement.
 */
package fr.ralvira.lotiorus.evenement;

import fr.ralvira.lotiorus.economie.Economy;
import fr.ralvira.lotiorus.grade.GradeManager;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoueurRejointEvenement implements Listener {

    @EventHandler
    public void joueurRejoint( PlayerJoinEvent evenement ) {
        Player joueur = evenement.getPlayer();

        // Both set-up calls run before any message is sent, so the grade and account calls happen
        // before the greetings go out.
        GradeManager.creerGrade( joueur );
        Economy.creerCompte( joueur );

        joueur.sendMessage( ChatColor.GOLD + "Bienvenue sur le serveur " + joueur.getName() + " !" );
        // setJoinMessage replaces the default broadcast text rather than adding a second line.
        evenement.setJoinMessage( ChatColor.GOLD + joueur.getName() + ChatColor.WHITE + " a rejoint Lotiorus !" );
    }
}
