/*
 * Seven boolean display options kept in one shared instance, BetterBooks.CONFIG, and saved as a
 * properties file in a Better-Books folder under the loader's config directory. At startup
 * initializeConfig overwrites the field defaults from that file only if it exists, so a first run
 * keeps the defaults and writes nothing. getConfigScreen builds a screen seeded from the current
 * CONFIG values; saving it pushes each toggle back into CONFIG through its save consumer, then
 * runs saveConfig to write the file. Read and write failures are logged, never thrown.
 */
package evvivel.betterbooks.config;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;

import evvivel.betterbooks.BetterBooks;

public class ModConfig implements ConfigData {
    private static final Path CONFIG_DIR = FabricLoader.getInstance().getConfigDir().resolve("Better-Books");
    private static final Path CONFIG_PATH = CONFIG_DIR.resolve("Better-Books.properties");
    /**
     * Written as the version entry; loadConfig only checks that it parses as an integer and does
     * not compare it with this value.
     */
    private static final int SETTINGS_VERSION = 1;

    /**
     * These initial values are the fresh-install defaults; getConfigScreen repeats them in
     * setDefaultValue, so changing one without the other makes the screen's reset differ from a
     * first run.
     */
    public boolean sortEnchantmentTips = true;
    public boolean placeCursesAtTheEnd = true;
    public boolean showEnchantmentIcons = true;
    public boolean showMaxEnchantmentLevel = true;
    public boolean showEnchantedBookGlint = false;
    public boolean showDescription = true;
    public boolean showDescriptionOnShift = true;

    /**
     * Runs once from onInitializeClient, before the tooltip callback is registered.
     */
    public static void initializeConfig() {
        if (Files.exists(CONFIG_PATH)) {
            BetterBooks.CONFIG.loadConfig(CONFIG_PATH);
        }
    }

    /**
     * Boolean.parseBoolean yields true only for the text true in any letter case and false for
     * anything else, including a missing key, so a file without showDescription loads it as false
     * rather than the default true.
     */
    public void loadConfig(Path path) {
        try (BufferedReader reader = Files.newBufferedReader(path)) {
            Properties properties = new Properties();
            properties.load(reader);
            // Fails the whole load when the version entry is missing or malformed
            Integer.parseInt(properties.getProperty("version"));
            // Assignments start only after the version check has passed, so a bad or missing
            // version leaves every field at its previous value.
            sortEnchantmentTips = Boolean.parseBoolean(properties.getProperty("sortEnchantmentTips"));
            placeCursesAtTheEnd = Boolean.parseBoolean(properties.getProperty("placeCursesAtTheEnd"));
            showEnchantmentIcons = Boolean.parseBoolean(properties.getProperty("showEnchantmentIcons"));
            showMaxEnchantmentLevel = Boolean.parseBoolean(properties.getProperty("showMaxEnchantmentLevel"));
            showEnchantedBookGlint = Boolean.parseBoolean(properties.getProperty("showEnchantedBookGlint"));
            showDescription = Boolean.parseBoolean(properties.getProperty("showDescription"));
            showDescriptionOnShift = Boolean.parseBoolean(properties.getProperty("showDescriptionOnShift"));
        } catch (Exception e) {
            BetterBooks.LOGGER.error("Failed to read config file.", e);
        }
    }

    /**
     * Static form used as the screen's saving runnable; it always targets CONFIG_PATH.
     */
    public static void saveConfig() {
        BetterBooks.CONFIG.saveConfig(CONFIG_PATH);
    }

    /**
     * Directory creation and writing sit in separate try blocks so the log says which step failed;
     * neither failure reaches the caller, and CONFIG keeps its in-memory values.
     */
    public void saveConfig(Path path) {
        try {
            Files.createDirectories(CONFIG_DIR);
            try (BufferedWriter writer = Files.newBufferedWriter(path)) {
                Properties properties = new Properties();
                // Concatenation stores the strings true and false, the exact forms parseBoolean
                // reads back.
                properties.setProperty("version", "" + SETTINGS_VERSION);
                properties.setProperty("sortEnchantmentTips", "" + sortEnchantmentTips);
                properties.setProperty("placeCursesAtTheEnd", "" + placeCursesAtTheEnd);
                properties.setProperty("showEnchantmentIcons", "" + showEnchantmentIcons);
                properties.setProperty("showMaxEnchantmentLevel", "" + showMaxEnchantmentLevel);
                properties.setProperty("showEnchantedBookGlint", "" + showEnchantedBookGlint);
                properties.setProperty("showDescription", "" + showDescription);
                properties.setProperty("showDescriptionOnShift", "" + showDescriptionOnShift);
                properties.store(writer, null);
            } catch (Exception e) {
                BetterBooks.LOGGER.error("Failed to save config file.", e);
            }
        } catch (Exception e) {
            BetterBooks.LOGGER.error("Failed to create config directory.", e);
        }
    }

    /**
     * Returns the builder unbuilt so the caller can set the parent screen before build; each call
     * reads CONFIG afresh, so reopening the screen shows the values saved last time.
     */
    public static ConfigBuilder getConfigScreen() {
        ConfigBuilder builder = ConfigBuilder.create();

        builder.setGlobalized(true);

        ConfigCategory sortingCategory = builder.getOrCreateCategory(class_2561.method_43471("category.betterbooks.sorting_options"));
        ConfigCategory tooltipCategory = builder.getOrCreateCategory(class_2561.method_43471("category.betterbooks.tooltip_options"));
        ConfigCategory displayCategory = builder.getOrCreateCategory(class_2561.method_43471("category.betterbooks.display_options"));
        ConfigCategory effectCategory = builder.getOrCreateCategory(class_2561.method_43471("category.betterbooks.effect_options"));

        ConfigEntryBuilder entryBuilder = builder.entryBuilder();
        // Each toggle starts at the current CONFIG field and resets to its listed default. When
        // the screen is saved, its save consumer writes the new value into that same field.
        sortingCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entry.betterbooks.sort_enchantment_tips"), BetterBooks.CONFIG.sortEnchantmentTips)
                .setDefaultValue(true)
                .setTooltip(class_2561.method_43471("tip.betterbooks.sort_enchantment_tips"))
                .setSaveConsumer(newValue -> BetterBooks.CONFIG.sortEnchantmentTips = newValue)
                .build());
        sortingCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entry.betterbooks.curses_at_end"), BetterBooks.CONFIG.placeCursesAtTheEnd)
                .setDefaultValue(true)
                .setTooltip(class_2561.method_43471("tip.betterbooks.curses_at_end"))
                .setSaveConsumer(newValue -> BetterBooks.CONFIG.placeCursesAtTheEnd = newValue)
                .build());
        tooltipCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entry.betterbooks.show_enchantment_icons"), BetterBooks.CONFIG.showEnchantmentIcons)
                .setDefaultValue(true)
                .setTooltip(class_2561.method_43471("tip.betterbooks.show_enchantment_icons"))
                .setSaveConsumer(newValue -> BetterBooks.CONFIG.showEnchantmentIcons = newValue)
                .build());
        tooltipCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entry.betterbooks.show_max_enchantment_level"), BetterBooks.CONFIG.showMaxEnchantmentLevel)
                .setDefaultValue(true)
                .setTooltip(class_2561.method_43471("tip.betterbooks.show_max_enchantment_level"))
                .setSaveConsumer(newValue -> BetterBooks.CONFIG.showMaxEnchantmentLevel = newValue)
                .build());
        displayCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entry.betterbooks.show_enchanted_book_glint"), BetterBooks.CONFIG.showEnchantedBookGlint)
                .setDefaultValue(false)
                .setTooltip(class_2561.method_43471("tip.betterbooks.show_enchanted_book_glint"))
                .setSaveConsumer(newValue -> BetterBooks.CONFIG.showEnchantedBookGlint = newValue)
                .build());
        effectCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entry.betterbooks.show_description"), BetterBooks.CONFIG.showDescription)
                .setDefaultValue(true)
                .setTooltip(class_2561.method_43471("tip.betterbooks.show_description"))
                .setSaveConsumer(newValue -> BetterBooks.CONFIG.showDescription = newValue)
                .build());
        effectCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entry.betterbooks.show_description_on_shift"), BetterBooks.CONFIG.showDescriptionOnShift)
                .setDefaultValue(true)
                .setTooltip(class_2561.method_43471("tip.betterbooks.show_description_on_shift"))
                .setSaveConsumer(newValue -> BetterBooks.CONFIG.showDescriptionOnShift = newValue)
                .build());

        // Writes the CONFIG values to CONFIG_PATH when the screen is saved, so toggles survive a
        // restart.
        builder.setSavingRunnable(ModConfig::saveConfig);

        return builder;
    }
}
