// Stand-in for the game server: loads the plug-in and takes console lines.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * A class that loads the plug-in from plugin.yml and reads text lines, unlike Bukkit's Server,
 * which is an interface.
 */
public class Server {
    final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final JavaPlugin plugin;

    public Server() throws Exception {
        Bukkit.server = this;
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) yml.get("commands");
        for (String name : declared.keySet()) {
            commands.put(name, new PluginCommand(declared.get(name).getOrDefault("usage", "/" + name)));
        }
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        plugin.init(this, new PluginDescriptionFile(String.valueOf(yml.get("version"))), new File("plugins", (String) yml.get("name")));
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public void line(String line) throws Exception {
        String[] words = line.split(" ");
        // The console is a Player with null permissions, so it holds every permission, unlike
        // Bukkit's separate console sender.
        Player sender = words[0].equals("console") ? new Player("console", null) : players.get(words[0]);
        if (words[0].equals("join")) {
            players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
        } else if (words[1].startsWith("/")) {
            commands.get(words[1].substring(1)).execute(sender, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
        } else {
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(sender);
            pluginManager.callEvent(event);
            if (!event.isCancelled()) {
                for (Player player : players.values()) {
                    player.sendMessage("<" + sender.getName() + "> " + line.substring(line.indexOf(' ') + 1));
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            server.line(input.nextLine());
        }
        server.plugin.onDisable();
    }
}
