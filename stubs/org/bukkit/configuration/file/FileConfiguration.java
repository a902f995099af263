// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
    private final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values) {
        this.values = values;
    }

    public String getString(String path) {
        // Flat lookup and a cast: dotted paths aren't nested and numbers throw, unlike Bukkit,
        // which returns their text.
        return (String) values.get(path);
    }
}
