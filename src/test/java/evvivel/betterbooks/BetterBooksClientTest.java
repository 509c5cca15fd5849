/*
 * Starts the client main class in a child JVM with the mod's agent jar, sends it console commands
 * (hover, toggle, save, reset, shift, config), and checks the draw calls it prints and the
 * settings file it writes. run pipes the commands plus a closing quit into standard input, reads
 * all output and requires exit code 0. assertShows requires its lines to appear consecutively.
 * Most tests use a fresh folder under target/, while two pass their own folder so that later runs
 * see the saved settings and log.
 */
package evvivel.betterbooks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/**
 * Runs the stand-in client with the mod as the README starts it, in a folder under target/.
 */
class BetterBooksClientTest {
    /**
     * Hover commands take an item id followed by pairs of enchantment id and level. The sword's
     * pairs are out of name order and include a curse, so both sorting and curse placement show.
     */
    private static final String SWORD = "hover diamond_sword unbreaking 2 sharpness 3 binding_curse 1";
    private static final String BOOK = "hover enchanted_book sharpness 5 mending 1";

    /**
     * Uses the executable of this test's own JVM and throws if the platform cannot report it. The
     * class path is target/classes plus the trimmed contents of classpath.txt, and standard error
     * goes to log.txt in the run folder.
     */
    private static String run(Path dir, String... commands) throws Exception {
        Path target = Path.of("target").toAbsolutePath();
        Process client = new ProcessBuilder(ProcessHandle.current().info().command().orElseThrow(),
                "-javaagent:" + target.resolve("betterbooks-1.0.0-agent.jar"),
                "-cp", target.resolve("classes") + File.pathSeparator + Files.readString(target.resolve("classpath.txt")).trim(),
                "net.minecraft.client.main.Main").directory(dir.toFile()).redirectError(dir.resolve("log.txt").toFile()).start();
        // Closing the writer ends standard input right after quit and before any output is read,
        // so the client reaches end of input instead of waiting.
        try (Writer input = client.outputWriter()) {
            input.write(String.join("\n", commands) + "\nquit\n");
        }
        String output = new String(client.getInputStream().readAllBytes());
        assertEquals(0, client.waitFor(), output);
        return output;
    }

    private static String run(String... commands) throws Exception {
        return run(Files.createTempDirectory(Path.of("target"), "run"), commands);
    }

    /**
     * A trailing newline is appended, so the last given line must end where an output line ends;
     * for example "text 0,30 Sharpness V/V" does not match the line that carries a description.
     */
    private static void assertShows(String output, String... lines) {
        assertTrue(output.contains(String.join("\n", lines) + "\n"), output);
    }

    @Test
    void sortsEnchantmentsWithMaxLevelsAndCursesLast() throws Exception {
        // Lines are printed 10 pixels apart from y 0. Sword enchantments come out by name, each
        // level shown against its maximum, with the curse last. Each book line is followed by
        // half-scale icons of the items it fits.
        String output = run(SWORD, "hover enchanted_book mending 1 efficiency 4", "hover enchanted_golden_apple", "hover stick");
        assertShows(output, "text 0,0 Diamond Sword", "text 0,10 Sharpness III/V", "text 0,20 Unbreaking II/III", "text 0,30 Curse of Binding", "glint true");
        assertShows(output, "text 0,10 Efficiency IV/V", "item diamond_pickaxe 0,20 x0.5");
        assertShows(output, "text 0,30 Mending", "item diamond_helmet 0,40 x0.5");
        // The book reports no glint by default, the golden apple keeps its glint and shows its
        // untranslated key, and stick is not a known item id.
        assertShows(output, "glint false", "text 0,0 item.minecraft.enchanted_golden_apple", "glint true", "Unknown item: stick");
    }

    @Test
    void sortingSwitchesPlaceCursesAmongTheRestOrKeepTheTooltipOrder() throws Exception {
        // With curses_at_end off, the curse sorts by name ahead of Sharpness. With
        // sort_enchantment_tips also off, the lines keep the order the command gave.
        String output = run("toggle curses_at_end", "save", SWORD, "toggle sort_enchantment_tips", "save", "hover diamond_sword unbreaking 2 mending 1");
        assertShows(output, "text 0,10 Curse of Binding", "text 0,20 Sharpness III/V", "text 0,30 Unbreaking II/III");
        assertShows(output, "text 0,10 Unbreaking II/III", "text 0,20 Mending");
    }

    @Test
    void maxLevelSwitchOffDropsTheSuffix() throws Exception {
        assertShows(run("toggle show_max_enchantment_level", "save", SWORD), "text 0,10 Sharpness III", "text 0,20 Unbreaking II");
    }

    @Test
    void glintSwitchOnLetsTheBookGlint() throws Exception {
        assertShows(run("toggle show_enchanted_book_glint", "save", BOOK), "item diamond_axe 8,40 x0.5", "glint true");
    }

    @Test
    void descriptionsShowWhileShiftIsHeld() throws Exception {
        String output = run("shift on", BOOK, "shift off", BOOK);
        assertShows(output, "text 0,30 Sharpness V/V - Deals extra damage.");
        assertShows(output, "text 0,30 Sharpness V/V", "item diamond_sword 0,40 x0.5");
    }

    @Test
    void descriptionSwitchesOverrideShift() throws Exception {
        // With show_description_on_shift off, the description shows without shift. Once
        // show_description is also off, it stays hidden even with shift held.
        String output = run("toggle show_description_on_shift", "save", BOOK, "toggle show_description", "save", "shift on", BOOK);
        assertShows(output, "text 0,10 Mending - Experience you pick up repairs the item.");
        assertShows(output, "text 0,10 Mending", "item diamond_helmet 0,20 x0.5");
    }

    @Test
    void bookDrawsTheItemsEachEnchantmentAppliesTo() throws Exception {
        String output = run(BOOK);
        assertShows(output, "text 0,10 Mending", "item diamond_helmet 0,20 x0.5", "item diamond_chestplate 8,20 x0.5");
        // Mending fits 19 items, so its icons, 8 pixels apart, run from x 0 to 18 × 8 = 144,
        // ending with flint_and_steel.
        assertShows(output, "item flint_and_steel 144,20 x0.5", "text 0,30 Sharpness V/V", "item diamond_sword 0,40 x0.5", "item diamond_axe 8,40 x0.5", "glint false");
    }

    @Test
    void iconsOnlyOnBooksAndOnlyWhileSwitchedOn() throws Exception {
        assertFalse(run("hover diamond_sword sharpness 5", "toggle show_enchantment_icons", "save", BOOK).contains("item "));
    }

    @Test
    void configScreenSavesTheSettingsFile() throws Exception {
        Path dir = Files.createTempDirectory(Path.of("target"), "run");
        String output = run(dir, "config", "toggle curses_at_end", "toggle show_enchanted_book_glint", "toggle nothing", "save");
        assertShows(output, "Sorting", "  Sort Enchantments: true (Sorts the enchantments of an item or book by name.)");
        assertEquals(7, output.lines().filter(line -> line.startsWith("  ")).count(), output);
        assertShows(output, "Display", "  Enchanted Book Glint: false (Lets enchanted books glint.)", "Descriptions");
        assertShows(output, "Unknown entry: nothing");
        String settings = Files.readString(dir.resolve("config/Better-Books/Better-Books.properties"));
        assertTrue(settings.contains("placeCursesAtTheEnd=false") && settings.contains("showEnchantedBookGlint=true") && settings.contains("version=1"), settings);
    }

    @Test
    void settingsFileIsReadOnStart() throws Exception {
        Path dir = Files.createTempDirectory(Path.of("target"), "run");
        run(dir, "toggle curses_at_end", "toggle show_enchanted_book_glint", "save");
        // This second run in the same folder starts from the saved settings, so the book glints
        // and the curse sorts among the rest. Reset followed by save writes curses_at_end back as
        // true.
        String output = run(dir, "hover enchanted_book mending 1", SWORD, "reset curses_at_end", "save");
        assertShows(output, "item flint_and_steel 144,20 x0.5", "glint true");
        assertShows(output, "text 0,10 Curse of Binding", "text 0,20 Sharpness III/V");
        Path settings = dir.resolve("config/Better-Books/Better-Books.properties");
        assertTrue(Files.readString(settings).contains("placeCursesAtTheEnd=true"));
        // Rewritten with only the glint key, the file fails to load: the failure goes to log.txt
        // and glint falls back to off.
        Files.writeString(settings, "showEnchantedBookGlint=true\n");
        assertShows(run(dir, "hover enchanted_book mending 1"), "glint false");
        assertTrue(Files.readString(dir.resolve("log.txt")).contains("Failed to read config file."));
    }
}
