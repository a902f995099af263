/*
 * Handles the mute toggle command: a sender with silence.toggle flips the static muted flag, which
 * the chat listener reads on each message, and every online player is told who muted or unmuted
 * the chat.
 */
package nl.galnenor.resource.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Silence implements CommandExecutor {

    public static boolean muted;

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        String toggle;

        // Senders without the permission get no reply, yet true is still returned, so Bukkit shows
        // no usage message either.
        if (sender.hasPermission("silence.toggle")) {

            if (muted == true) {
                muted = false;
                toggle = "unmuted";

                for (Player player : Bukkit.getOnlinePlayers()) {
                    player.sendMessage("§6" + sender.getName() + " §ehas §a" + toggle + " §ethe global chat.");
                }

            } else {
                muted = true;
                toggle = "muted";

                for (Player player : Bukkit.getOnlinePlayers()) {
                    player.sendMessage("§6" + sender.getName() + " §ehas §c" + toggle + " §ethe global chat.");
                }

            }

        }

        return true;

    }

}
