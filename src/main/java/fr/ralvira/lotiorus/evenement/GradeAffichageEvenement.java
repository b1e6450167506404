/*
 * Prefixes each joining player's display name and tab-list name with their grade, so a VIP player
 * shows as yellow "[VIP] " before the name.
 */
package fr.ralvira.lotiorus.evenement;

import fr.ralvira.lotiorus.grade.GradeManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class GradeAffichageEvenement implements Listener {

    @EventHandler
    public void joueurRejoint( PlayerJoinEvent evenement ) {
        Player joueur = evenement.getPlayer();

        mettreGrade( joueur );
    }

    /**
     * Static, so it can be called without a listener instance, for example to refresh names after
     * GradeManager.setGrade; the grade is read twice, once for the check and once for the prefix.
     */
    public static void mettreGrade( Player joueur ) {
        if( GradeManager.getGrade( joueur ) == null ) { return; } // Vérifier si le joueur a un grade

        String prefixe = GradeManager.getGrade( joueur ).getPrefixe();

        joueur.setDisplayName( prefixe + joueur.getName() );
        joueur.setPlayerListName( prefixe + joueur.getName() );
    }
}
