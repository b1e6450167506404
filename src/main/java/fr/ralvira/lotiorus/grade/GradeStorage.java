/*
 * Persists each player's grade as a UUID-to-name entry in grades.yml inside the plugin data
 * folder. charger must run first, since config and fichier stay null until then; every setGrade
 * writes the whole file at once.
 */
package fr.ralvira.lotiorus.grade;

import fr.ralvira.lotiorus.Main;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class GradeStorage {

    private static File fichier;
    private static FileConfiguration config;

    /**
     * Creates the folder and an empty file when missing so loadConfiguration always has a file to
     * read.
     */
    public static void charger() {
        fichier = new File( Main.getPlugin( Main.class ).getDataFolder(), "grades.yml" );

        if( !fichier.exists() ) {
            fichier.getParentFile().mkdirs();

            try { fichier.createNewFile(); } catch( IOException e ) { e.printStackTrace(); }
        }

        config = YamlConfiguration.loadConfiguration( fichier );
    }

    public static void sauvegarder() {
        try { config.save( fichier ); } catch( IOException e ) { e.printStackTrace(); }
    }

    public static void setGrade( UUID uuid, Grade grade ) {
        config.set( uuid.toString(), grade.name() );
        sauvegarder();
    }

    public static Grade getGrade( UUID uuid ) {
        String grade = config.getString( uuid.toString() );

        // A UUID with no entry falls back to MEMBRE.
        if( grade == null ) return Grade.MEMBRE;

        // valueOf throws IllegalArgumentException if the stored text matches no Grade constant.
        return Grade.valueOf( grade );
    }
}
