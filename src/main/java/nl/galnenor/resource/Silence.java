/*
 * Starts the plugin: enable stores the instance, writes the default config, runs the update
 * checks, then registers the chat listener and the "silence" command executor, while disable only
 * prints a console message.
 */
package nl.galnenor.resource;

import nl.galnenor.resource.handlers.Updater;
import nl.galnenor.resource.listeners.Globalmute;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Silence extends JavaPlugin {

    public static Silence instance;

    @Override
    public void onEnable() {
        // Set first so that getInstance already returns this plugin for any code run during the
        // later enable steps.
        instance = this;

        System.out.println("Thank you for using the Silence resource.");
        saveDefaultConfig();

        Updater.runChecks();
        registerListeners();
    }

    @Override
    public void onDisable() {
        System.out.println("Thank you for using the Silence resource.");
    }

    public void registerListeners() {
        PluginManager pluginManager = getServer().getPluginManager();
        pluginManager.registerEvents(new Globalmute(), this);

        getServer().getPluginCommand("silence").setExecutor(new nl.galnenor.silence.Commands());
    }

    public static Silence getInstance() {
        return instance;
    }

}
