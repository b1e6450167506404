/*
 * Keeps player balances in economy.yml in the plugin's data folder, keyed by the player's UUID
 * string and held in a static configuration. charger must run before any other method, because the
 * file and configuration stay null until then. Each method that changes a balance sets the value
 * and then saves the whole file at once. Reads go through getArgent, so a missing account reads as
 * zero.
 */
package fr.ralvira.lotiorus.economie;

import fr.ralvira.lotiorus.Main;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Economy {

    private static File fichier;
    private static FileConfiguration config;

    public static void charger() {
        System.out.println("Chargement de l'économie...");
        // getPlugin(Main.class) finds the running plugin instance to locate its data folder.
        fichier = new File(
                Main.getPlugin(Main.class).getDataFolder(),
                "economy.yml"
        );

        // Creates the parent folders and an empty file on first start. An IOException is only
        // printed, and loading goes ahead regardless.
        if (!fichier.exists()) {
            fichier.getParentFile().mkdirs();
            try {
                fichier.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        config = YamlConfiguration.loadConfiguration(fichier);
    }

    public static void sauvegarder() {
        try {
            config.save(fichier);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void creerCompte(Player joueur) {
        UUID uuid = joueur.getUniqueId();

        // Only accounts with no entry get the 100.0 starting balance, so a player who rejoins
        // keeps their money.
        if (!config.contains(uuid.toString())) {
            config.set(uuid.toString(), 100.0);
            sauvegarder();
        }
    }

    public static double getArgent(Player joueur) {
        return config.getDouble(joueur.getUniqueId().toString());
    }

    public static void ajouterArgent(Player joueur, double montant) {
        double argent = getArgent(joueur);
        // Reads the balance and then writes the new sum: 100 plus 25 stores 125.
        config.set(joueur.getUniqueId().toString(), argent + montant);
        sauvegarder();
    }

    public static boolean retirerArgent(Player joueur, double montant) {
        double argent = getArgent(joueur);

        // A balance equal to the amount passes, so 100 minus 100 leaves 0.
        if (argent < montant) {
            return false; // refuse la transaction
        }

        config.set(joueur.getUniqueId().toString(), argent - montant);
        sauvegarder();
        return true; // transaction réussie
    }

    public static void definirArgent(Player joueur, double montant) {
        // Overwrites the balance with the amount as given, whatever the previous value was.
        config.set(joueur.getUniqueId().toString(), montant);
        sauvegarder();
    }
}
