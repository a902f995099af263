// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    /**
     * Only six constants, unlike Bukkit's full set; toString picks each code character by
     * position.
     */
    BLUE, GREEN, RED, GOLD, YELLOW, STRIKETHROUGH;

    @Override
    public String toString() {
        return "§" + "9ac6em".charAt(ordinal());
    }
}
