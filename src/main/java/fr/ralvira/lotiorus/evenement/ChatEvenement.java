package fr.ralvira.lotiorus.evenement;

import fr.ralvira.lotiorus.grade.GradeManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatEvenement implements Listener {

    @EventHandler
    public void chat( AsyncPlayerChatEvent evenement ) {
        // GradeStorage falls back to MEMBRE for an unstored player, so the prefix is never read
        // from null.
        String prefixe = GradeManager.getGrade( evenement.getPlayer() ).getPrefixe();

        // Le message passe par %2$s pour que ses caractères '%' ne soient pas interprétés comme format
        evenement.setFormat( prefixe + evenement.getPlayer().getName() + " §7> §f%2$s" );
    }
}
