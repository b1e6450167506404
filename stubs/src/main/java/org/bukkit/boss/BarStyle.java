// Stand-in for the Bukkit API (stubs/, not shipped in the plug-in): only what Lotiorus and the stand-in server call.
package org.bukkit.boss;

public enum BarStyle {
    SEGMENTED_20
}
