// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit {
    /**
     * Overwritten by every new Server; Bukkit itself refuses to set its server a second time.
     */
    static Server server;

    public static Collection<? extends Player> getOnlinePlayers() {
        return server.players.values();
    }
}
