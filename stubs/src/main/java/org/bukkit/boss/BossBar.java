// Stand-in for the Bukkit API (stubs/, not shipped in the plug-in): only what Lotiorus and the stand-in server call.
package org.bukkit.boss;

import org.bukkit.entity.Player;

public class BossBar {

    private final String title;
    private final BarColor color;
    private final BarStyle style;
    private double progress = 1.0;
    private boolean visible = true;

    public BossBar(String title, BarColor color, BarStyle style) {
        this.title = title;
        this.color = color;
        this.style = style;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** The stand-in shows the bar by printing it among the player's messages. */
    public void addPlayer(Player player) {
        if (visible) {
            player.sendMessage("[boss bar] " + title + " " + color + " " + style + " " + progress);
        }
    }
}
