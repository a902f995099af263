/*
 * Blocks chat while the global mute flag is set: a chat event from a player lacking silence.bypass
 * is cancelled and that player is told why.
 */
package nl.galnenor.resource.listeners;

import nl.galnenor.resource.commands.Silence;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Globalmute implements Listener {

    @EventHandler
    public void chatListener(AsyncPlayerChatEvent event) {

        if (Silence.muted == true) {
            Player player = event.getPlayer();

            if (!player.hasPermission("silence.bypass")) {

                player.sendMessage("§cYou can not talk while the global chat has been muted.");
                // Cancelling keeps the message from reaching other players.
                event.setCancelled(true);

            }

        }

    }

}
