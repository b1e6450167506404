/*
 * Handles a command that shows the sending player a boss bar filled to a target player's share of
 * health, coloured by how low it is. The command checks the sender and arguments, then the helper
 * looks up the target, builds the bar and attaches it to the sender. The executor keeps one bar
 * per viewer and takes down the earlier bar when a new one replaces it. The bar is a snapshot:
 * nothing shown here updates it later.
 */
package fr.ralvira.lotiorus.commands;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AfficherPointDeVie implements CommandExecutor {

    // One bar per viewer: a new /hp replaces the bar shown before.
    private final Map<UUID, BossBar> barres = new HashMap<>();

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        // Console senders get false, so Bukkit prints the usage text, since a bar can only be
        // shown to a player.
        if (commandSender instanceof Player) {
            if (args.length == 0) {
                return false;
            }
            commandSender.sendMessage(args[0]);
            afficherHp(commandSender, args);
            return true;
        }
        return false;
    }

    private boolean afficherHp(CommandSender commandSender, String[] args) {
        BarColor barColor;
        if (Bukkit.getPlayer(args[0]) == null) {
            commandSender.sendMessage("Ce joueur n'existe pas.");
            return false;
        }

        Player joueurCible = Bukkit.getPlayer(args[0]);
        // Gives a fraction from 0 to 1, the range setProgress accepts; for example 15 of 20 health
        // gives 0.75.
        double pourcentageHP = joueurCible.getHealth() / joueurCible.getMaxHealth();

        // The comparisons are strict: 0.75 is green, 0.5 is yellow, and 4 of 20 (0.2) is red.
        if (pourcentageHP > 0.5) {
            barColor = BarColor.GREEN;
        } else if (pourcentageHP > 0.2) {
            barColor = BarColor.YELLOW;
        } else {
            barColor = BarColor.RED;
        }

        BossBar hpJoueur = Bukkit.createBossBar(args[0], barColor, BarStyle.SEGMENTED_20);
        // put returns the bar this viewer had before, and removeAll hides it so repeated commands
        // don't stack bars.
        BossBar ancienne = barres.put(((Player) commandSender).getUniqueId(), hpJoueur);
        if (ancienne != null) {
            ancienne.removeAll();
        }

        hpJoueur.setProgress(pourcentageHP);
        hpJoueur.setVisible(true);
        hpJoueur.addPlayer((Player) commandSender);

        return true;
    }
}
