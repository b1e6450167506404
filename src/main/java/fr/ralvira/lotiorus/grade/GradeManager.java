/*
 * Static facade over GradeStorage that works from a Player by keying every lookup and write on the
 * player's UUID, and answers permission checks through the player's Grade.
 */
package fr.ralvira.lotiorus.grade;

import org.bukkit.entity.Player;

public class GradeManager {

    public static void creerGrade( Player joueur ) {
        if( GradeStorage.getGrade( joueur.getUniqueId() ) == null ) { GradeStorage.setGrade( joueur.getUniqueId(), Grade.MEMBRE ); }
    }

    public static Grade getGrade( Player joueur ) {
        return GradeStorage.getGrade( joueur.getUniqueId() );
    }

    public static void setGrade( Player joueur, Grade grade ) {
        GradeStorage.setGrade( joueur.getUniqueId(), grade );
    }

    /**
     * Returns false when no grade is found; otherwise membership in that grade's permission list
     * decides.
     */
    public static boolean aPermission( Player joueur, PermissionGrade permission ) {
        Grade grade = getGrade( joueur );

        if( grade == null ) return false;

        return grade.possedePermission( permission );
    }
}
