// Stand-in for the Bukkit API (stubs/, not shipped in the plug-in): only what Lotiorus and the stand-in server call.
package org.bukkit.boss;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class BossBar {

    private final String title;
    private final BarColor color;
    private final BarStyle style;
    private double progress = 1.0;
    private boolean visible = true;
    private final List<Player> players = new ArrayList<>();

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
        players.add(player);
        if (visible) {
            player.sendMessage("[boss bar] " + title + " " + color + " " + style + " " + progress);
        }
    }

    /** Takes the bar off every player's screen, printed as such. */
    public void removeAll() {
        for (Player player : players) {
            player.sendMessage("[boss bar removed] " + title);
        }
        players.clear();
    }
}
