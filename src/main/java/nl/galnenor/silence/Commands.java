/*
 * Turns the /silence command into changes of the shared static flag Silence.muted, which the chat
 * listener reads on every message. A valid change first sends each online player a banner and a
 * sound, then sets the flag. A request that matches the current state only tells the sender. Every
 * outcome returns true except a missing permission.
 */
package nl.galnenor.silence;

import nl.galnenor.resource.commands.Silence;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Toggles the global chat mute stored in Silence.muted. Only senders with silence.globalmute
 * may use it, and it takes exactly one argument, on or off, in any case.
 */
public class Commands implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The permission is checked first, so a sender without it never reaches the argument
        // parsing.
        if (sender.hasPermission("silence.globalmute")) {
            if (args.length == 1) {
                if (args[0].equalsIgnoreCase("on")) { // MUTING
                    // Asking for the state already in force changes nothing and sends nothing to
                    // other players.
                    if (Silence.muted) {
                        sender.sendMessage(ChatColor.RED + "Global mute has been turned on already!");
                    } else {
                        // The loop covers every online player, including the sender when the
                        // sender is a player, and each gets a three-line banner.
                        for (Player user : Bukkit.getOnlinePlayers()) {
                            user.sendMessage(ChatColor.GOLD + "" + ChatColor.STRIKETHROUGH + "-----------------------------------------");
                            user.sendMessage(ChatColor.BLUE + sender.getName() + ChatColor.YELLOW + " has turned " + ChatColor.GREEN + "on" + ChatColor.YELLOW + " the global mute!");
                            user.sendMessage(ChatColor.GOLD + "" + ChatColor.STRIKETHROUGH + "-----------------------------------------");
                            // The volume is Integer.MAX_VALUE and the pitch is 1; in Bukkit, a
                            // volume above 1 widens how far the sound carries from the given
                            // location.
                            user.playSound(user.getLocation(), Sound.WITHER_SPAWN, Integer.MAX_VALUE, 1);
                        }
                        // The flag changes only after the broadcast, and Listeners reads it on the
                        // next chat message.
                        Silence.muted = true;
                    }
                    return true;
                } else if (args[0].equalsIgnoreCase("off")) { // UNMUTING
                    if (!Silence.muted) {
                        sender.sendMessage(ChatColor.RED + "Global mute has been turned off already!");
                    } else {
                        for (Player user : Bukkit.getOnlinePlayers()) {
                            user.sendMessage(ChatColor.GOLD + "" + ChatColor.STRIKETHROUGH + "-----------------------------------------");
                            user.sendMessage(ChatColor.BLUE + sender.getName() + ChatColor.YELLOW + " has turned " + ChatColor.RED + "off" + ChatColor.YELLOW + " the global mute!");
                            user.sendMessage(ChatColor.GOLD + "" + ChatColor.STRIKETHROUGH + "-----------------------------------------");
                            user.playSound(user.getLocation(), Sound.WITHER_DEATH, Integer.MAX_VALUE, 1);
                        }
                        Silence.muted = false;
                    }
                    return true;
                }
                // Reached with a single argument that is neither on nor off, such as "/silence
                // yes".
                sender.sendMessage(ChatColor.RED + "Please use the format /silence <on/off>!");
                return true;
            } else {
                // Reached with zero arguments or more than one, such as "/silence on now".
                sender.sendMessage(ChatColor.RED + "Please use the format /silence <on/off>!");
                return true;
            }
        } else {
            sender.sendMessage(ChatColor.RED + "You don't have the permission to use this!");
            // This is the only path that returns false, so Bukkit treats the command as not
            // handled.
            return false;
        }
    }
}
