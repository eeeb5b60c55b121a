/*
 * Runs the plugin end to end through the server in the stubs folder. Each test clears the saved
 * config, feeds console lines on standard input and checks the captured standard output. That
 * server prints the world's entity list after every console line, so the assertions match the
 * start or the end of that output.
 */
package me.cydedex.mobstacking;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.ServerKt;
import org.junit.Test;

public class MobStackingTest {

    private static final File CONFIG = new File("plugins/MobStacking/config.yml");

    private String console(String lines) throws IOException {
        // Deleting the config first means the last test's exists check proves the config was
        // written during this run.
        CONFIG.delete();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Both streams must be swapped before main runs, because main reads input until it ends
        // and prints as it goes.
        System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        ServerKt.main();
        return out.toString("UTF-8");
    }

    @Test
    public void stacksSpawnsOfOneTypeUpToTheCap() throws IOException {
        String out = console("spawn ZOMBIE NATURAL\n".repeat(52)
                + "spawn ZOMBIE SPAWNER\nspawn ZOMBIE COMMAND\nspawn WITHER NATURAL\nspawn WITHER NATURAL\n");
        assertTrue(out.endsWith("[ZOMBIE \u00a7eZOMBIE \u00a76x50, ZOMBIE \u00a7eZOMBIE \u00a76x1, ZOMBIE null, WITHER null, WITHER null]\n"));
    }

    @Test
    public void eachKillTakesOneOffTheStack() throws IOException {
        String out = console("spawn ZOMBIE NATURAL\n".repeat(2) + "kill 0\nkill 0\n");
        assertTrue(out.endsWith("Dropped ItemStack(type=BONE)\n[ZOMBIE \u00a7eZOMBIE \u00a76x0, EXPERIENCE_ORB 5]\n"
                + "Dropped ItemStack(type=BONE)\n[EXPERIENCE_ORB 5, EXPERIENCE_ORB 5]\n"));
    }

    @Test
    public void enablesAndAnswersTheCommand() throws IOException {
        assertTrue(console("mobstacking\n").startsWith("\u00a7aMobStacking v1.0\n"));
        assertTrue(CONFIG.exists());
    }
}
