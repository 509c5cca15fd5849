// Stand-in for Cloth Config's builder and screen in one
package me.shedaniel.clothconfig2.gui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;
import me.shedaniel.clothconfig2.impl.builders.BooleanToggleBuilder;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ClothConfigScreen extends class_437 implements ConfigBuilder {
    private final Map<String, Category> categories = new LinkedHashMap<>();
    private Runnable savingRunnable = () -> {};

    private record Category(class_2561 title, List<AbstractConfigListEntry<Object>> entries) implements ConfigCategory {
        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public ConfigCategory addEntry(AbstractConfigListEntry entry) {
            entries.add(entry);
            return this;
        }
    }

    @Override
    public ConfigBuilder setGlobalized(boolean globalized) {
        return this;
    }

    @Override
    public ConfigCategory getOrCreateCategory(class_2561 categoryKey) {
        return categories.computeIfAbsent(categoryKey.getString(), name -> new Category(categoryKey, new ArrayList<>()));
    }

    @Override
    public ConfigEntryBuilder entryBuilder() {
        return BooleanToggleBuilder::new;
    }

    @Override
    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    @Override
    public class_437 build() {
        // Returns this object itself, whereas Cloth Config builds a separate screen from the
        // builder.
        return this;
    }

    public Stream<AbstractConfigListEntry<Object>> entries() {
        return categories.values().stream().flatMap(category -> category.entries().stream());
    }

    /**
     * Prints category titles and entries to standard output instead of drawing a screen.
     */
    public void render() {
        for (Category category : categories.values()) {
            System.out.println(category.title().getString());
            category.entries().forEach(entry -> System.out.println("  " + entry));
        }
    }

    public void save() {
        entries().forEach(entry -> entry.saveConsumer.accept(entry.value));
        savingRunnable.run();
    }
}
