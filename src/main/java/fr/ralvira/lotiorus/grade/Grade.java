/*
 * Maps each staff or player rank to a chat colour and a fixed set of permissions; GradeManager
 * asks a player's Grade for its prefix and calls possedePermission to gate actions. Ranks are
 * stored by name, so renaming a constant breaks previously saved entries.
 */
package fr.ralvira.lotiorus.grade;

import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;

public enum Grade {
    MEMBRE( ChatColor.GRAY, Arrays.asList( PermissionGrade.LOTIORUS_MONEY, PermissionGrade.LOTIORUS_PAY ) ),
    VIP( ChatColor.YELLOW, Arrays.asList( PermissionGrade.LOTIORUS_MONEY, PermissionGrade.LOTIORUS_PAY ) ),
    MODERATEUR( ChatColor.BLUE, Arrays.asList( PermissionGrade.LOTIORUS_MONEY, PermissionGrade.LOTIORUS_PAY, PermissionGrade.LOTIORUS_MODERATION ) ),
    ADMINISTRATEUR( ChatColor.RED, Arrays.asList( PermissionGrade.LOTIORUS_MONEY, PermissionGrade.LOTIORUS_PAY, PermissionGrade.LOTIORUS_ECO, PermissionGrade.LOTIORUS_MODERATION, PermissionGrade.LOTIORUS_ADMIN ) ),
    DEVELOPPEUSE( ChatColor.DARK_PURPLE, Arrays.asList( PermissionGrade.LOTIORUS_MONEY, PermissionGrade.LOTIORUS_PAY, PermissionGrade.LOTIORUS_ECO, PermissionGrade.LOTIORUS_MODERATION, PermissionGrade.LOTIORUS_ADMIN ) ),
    /**
     * Built from PermissionGrade.values(), so any permission added to that enum is granted to
     * FONDATEUR automatically, while every other grade must be updated by hand.
     */
    FONDATEUR( ChatColor.DARK_RED, Arrays.asList( PermissionGrade.values() ) );

    private final ChatColor couleur;
    private final List<PermissionGrade> permissions;

    Grade( ChatColor couleur, List<PermissionGrade> permissions ) {
        this.couleur = couleur;
        this.permissions = permissions;
    }

    /**
     * ChatColor's text is its colour code, so for MODERATEUR this yields the blue code followed by
     * "[MODERATEUR] " with a trailing space before the name.
     */
    public String getPrefixe() {
        return couleur + "[" + name() + "] ";
    }

    public boolean possedePermission( PermissionGrade permission ) {
        return permissions.contains( permission );
    }
}
