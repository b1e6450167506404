/*
 * Boots the plugin: on enable it loads the economy and grade stores, then registers the listeners
 * and binds each command name to its executor. On disable it writes the economy back to disk.
 */
package fr.ralvira.lotiorus;

import fr.ralvira.lotiorus.commands.AfficherPointDeVie;
import fr.ralvira.lotiorus.commands.EcoCommand;
import fr.ralvira.lotiorus.commands.GradeCommand;
import fr.ralvira.lotiorus.commands.InfoCommand;
import fr.ralvira.lotiorus.commands.MoneyCommand;
import fr.ralvira.lotiorus.commands.PayCommand;
import fr.ralvira.lotiorus.economie.Economy;
import fr.ralvira.lotiorus.evenement.ChatEvenement;
import fr.ralvira.lotiorus.evenement.GradeAffichageEvenement;
import fr.ralvira.lotiorus.evenement.JoueurQuitteEvenement;
import fr.ralvira.lotiorus.evenement.JoueurRejointEvenement;
import fr.ralvira.lotiorus.grade.GradeStorage;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        System.out.println("Server is open");
        // Must run before any command or listener uses Economy, whose static file and
        // configuration stay null until this call.
        Economy.charger();
        GradeStorage.charger();

        // écouteurs
        getServer().getPluginManager().registerEvents(new JoueurRejointEvenement(), this);
        getServer().getPluginManager().registerEvents(new JoueurQuitteEvenement(), this);

        // commandes
        getCommand("money").setExecutor(new MoneyCommand());
        // Each command name must be declared in the plugin descriptor, because getCommand returns
        // null for an undeclared name and setExecutor would then throw.
        getCommand("pay").setExecutor(new PayCommand());
        getCommand("hp").setExecutor(new AfficherPointDeVie());
        getCommand("eco").setExecutor(new EcoCommand());
        getCommand("grade").setExecutor(new GradeCommand());
        getCommand("info").setExecutor(new InfoCommand());

        // événements
        getServer().getPluginManager().registerEvents(new GradeAffichageEvenement(), this);
        getServer().getPluginManager().registerEvents(new ChatEvenement(), this);
    }

    @Override
    public void onDisable() {
        // Every balance change already saves at once, so this is a final flush of the same
        // configuration.
        Economy.sauvegarder();
        System.out.println("Server is close");
    }

}
