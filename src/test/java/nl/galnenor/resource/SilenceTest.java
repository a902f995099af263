/*
 * Drives the plug-in through the stub server by feeding it text lines and checking what players
 * are sent, which the stub prints to standard output. Each test starts with no mute, no config
 * file and a freshly enabled server.
 */
package nl.galnenor.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import nl.galnenor.resource.commands.Silence;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class SilenceTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final File config = new File("plugins/Silence/config.yml");
    private Server server;

    @Before
    public void start() throws Exception {
        // The flag is static, so a mute left on by one test would otherwise leak into the next.
        Silence.muted = false;
        // Removed so the plug-in's start must write the default config again, which
        // startWritesConfig checks.
        config.delete();
        // Stub players print their messages, so captured standard output is what the assertions
        // read.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = new Server();
    }

    private String run(String... lines) throws Exception {
        // Cleared first so the returned text holds only what these lines caused.
        out.reset();
        for (String line : lines) {
            server.line(line);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void startWritesConfig() {
        assertTrue(config.exists());
    }

    @Test
    public void silenceTogglesOnce() throws Exception {
        run("join alex", "join sam silence.globalmute");
        assertTrue(run("sam /silence on").contains("alex < §9sam§e has turned §aon"));
        // The first off also plays a sound, seen as the WITHER_DEATH line; the second is refused.
        assertTrue(run("sam /silence off", "sam /silence off").endsWith("WITHER_DEATH)\nsam < §cGlobal mute has been turned off already!\n"));
        // alex lacks silence.globalmute, and the usage line after the refusal means the handler
        // returned false.
        assertEquals("sam < §cPlease use the format /silence <on/off>!\nalex < §cYou don't have the permission to use this!\nalex < /silence <on/off>\n", run("sam /silence maybe", "alex /silence on"));
    }

    @Test
    public void mutedChatPassesOnlyBypass() throws Exception {
        run("join alex", "join bea silence.bypass", "console /silence on");
        assertEquals("alex < §cYou can not talk while the global chat has been muted.\nalex < <bea> hi\nbea < <bea> hi\n", run("alex hi", "bea hi"));
        run("console /silence off");
        assertEquals("alex < <alex> hi\nbea < <alex> hi\n", run("alex hi"));
    }

    @Test
    public void updateCheckNeverStopsTheStart() throws Exception {
        File version = new File("target/version");
        // Written before any server starts, so saveDefaultConfig keeps it instead of copying the
        // default.
        Files.write(config.toPath(), ("update-url: " + version.toURI()).getBytes());
        out.reset();
        // The test expects 1.2.0 to count as newer and 1.0.0 as current.
        for (String newest : new String[] {"1.2.0", "1.0.0"}) {
            Files.write(version.toPath(), newest.getBytes());
            new Server();
        }
        // With the file gone the check fails, yet the next server must still start and answer
        // commands.
        version.delete();
        server = new Server();
        assertTrue(out.toString("UTF-8").matches("(?s).*1.2.0 is out.*up to date.*Could not check.*"));
        assertTrue(run("console /silence").contains("format"));
    }

}
