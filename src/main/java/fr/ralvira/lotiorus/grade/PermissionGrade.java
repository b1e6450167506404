/*
 * Lists the permission keys that Grade constants grant.
 */
package fr.ralvira.lotiorus.grade;

public enum PermissionGrade {
    LOTIORUS_MONEY, LOTIORUS_PAY, LOTIORUS_ECO, LOTIORUS_MODERATION, LOTIORUS_ADMIN
}
