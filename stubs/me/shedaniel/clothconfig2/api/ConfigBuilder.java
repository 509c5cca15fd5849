// Stand-in for Cloth Config's ConfigBuilder
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public interface ConfigBuilder {
    static ConfigBuilder create() {
        return new ClothConfigScreen();
    }

    /**
     * Ignores the parent here; Cloth Config keeps it for closing.
     */
    default ConfigBuilder setParentScreen(class_437 parent) {
        return this;
    }

    ConfigBuilder setGlobalized(boolean globalized);

    ConfigCategory getOrCreateCategory(class_2561 categoryKey);

    ConfigEntryBuilder entryBuilder();

    ConfigBuilder setSavingRunnable(Runnable savingRunnable);

    class_437 build();
}
