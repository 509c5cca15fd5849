package me.shedaniel.clothconfig2.api;

// Stand-in for Cloth Config's ConfigCategory
public interface ConfigCategory {
    @SuppressWarnings("rawtypes")
    ConfigCategory addEntry(AbstractConfigListEntry entry);
}
