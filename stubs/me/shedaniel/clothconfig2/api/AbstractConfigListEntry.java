// Stand-in for Cloth Config's AbstractConfigListEntry
package me.shedaniel.clothconfig2.api;

import java.util.Arrays;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.minecraft.class_2561;

public abstract class AbstractConfigListEntry<T> {
    public final class_2561 fieldName;
    public T value;
    public T defaultValue;
    public class_2561[] tooltip = {};
    public Consumer<T> saveConsumer = value -> {};

    protected AbstractConfigListEntry(class_2561 fieldName, T value) {
        this.fieldName = fieldName;
        this.value = value;
    }

    @Override
    public String toString() {
        // Renders the entry as one text line; Cloth Config draws it instead.
        return fieldName.getString() + ": " + value + " (" + Arrays.stream(tooltip).map(class_2561::getString).collect(Collectors.joining(" ")) + ")";
    }
}
