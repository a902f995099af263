/*
 * While Silence.muted is true, chat from any player without silence.bypass is cancelled and that
 * player is told why.
 */
package nl.galnenor.silence;

import nl.galnenor.resource.commands.Silence;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Listeners implements Listener {
    @EventHandler
    public void chatEvent(AsyncPlayerChatEvent event) {
        if (Silence.muted) {
            Player user = event.getPlayer();
            if (!user.hasPermission("silence.bypass")) {
                user.sendMessage(ChatColor.RED + "You can't chat right now!");
                // The cancelled message reaches no one, and only the warning above is sent.
                event.setCancelled(true);
            }
        }
    }
}
