// Stand-in for Cloth Config's ConfigEntryBuilder
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.impl.builders.BooleanToggleBuilder;
import net.minecraft.class_2561;

public interface ConfigEntryBuilder {
    /**
     * Offers only boolean toggles, unlike Cloth Config.
     */
    BooleanToggleBuilder startBooleanToggle(class_2561 fieldNameKey, boolean value);
}
