/*
 * Reads the first line from the configured update-url and compares it with the running version,
 * printing either that the fetched version is out or that this one is current. Any failure, such
 * as an unreachable URL, is caught and printed.
 */
package nl.galnenor.resource.handlers;

import nl.galnenor.resource.Silence;

import java.net.URL;
import java.util.Scanner;

public class Updater {

    public static void runChecks() {
        String current = Silence.getInstance().getDescription().getVersion();

        try (Scanner answer = new Scanner(new URL(Silence.getInstance().getConfig().getString("update-url")).openStream())) {
            String newest = answer.nextLine();

            // The match is exact text, so any difference is reported as a newer release, even an
            // older remote one.
            if (newest.equals(current)) {
                System.out.println("Silence " + current + " is up to date.");
            } else {
                System.out.println("Silence " + newest + " is out, you run " + current + ".");
            }
        } catch (Exception e) {
            System.out.println("Could not check for updates: " + e);
        }
    }

}
