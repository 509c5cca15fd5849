// Stand-in for Cloth Config's BooleanToggleBuilder
package me.shedaniel.clothconfig2.impl.builders;

import java.util.function.Consumer;

import me.shedaniel.clothconfig2.gui.entries.BooleanListEntry;
import net.minecraft.class_2561;

public class BooleanToggleBuilder {
    private final BooleanListEntry entry;

    public BooleanToggleBuilder(class_2561 fieldNameKey, boolean value) {
        this.entry = new BooleanListEntry(fieldNameKey, value);
    }

    public BooleanToggleBuilder setDefaultValue(boolean defaultValue) {
        entry.defaultValue = defaultValue;
        return this;
    }

    public BooleanToggleBuilder setTooltip(class_2561... tooltip) {
        entry.tooltip = tooltip;
        return this;
    }

    public BooleanToggleBuilder setSaveConsumer(Consumer<Boolean> saveConsumer) {
        entry.saveConsumer = saveConsumer;
        return this;
    }

    /**
     * Returns the same entry on every call; Cloth Config creates a new one each build.
     */
    public BooleanListEntry build() {
        return entry;
    }
}
