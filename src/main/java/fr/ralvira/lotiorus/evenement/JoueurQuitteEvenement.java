/*
 * Runs Economy.sauvegarder whenever any player quits, leaving the quit event itself unchanged.
 */
package fr.ralvira.lotiorus.evenement;

import fr.ralvira.lotiorus.economie.Economy;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoueurQuitteEvenement implements Listener {

    @EventHandler
    public void joueurQuitte( PlayerQuitEvent evenement ) {
        Economy.sauvegarder();
    }
}
