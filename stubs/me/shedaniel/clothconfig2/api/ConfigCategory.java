// Stand-in for Cloth Config's ConfigCategory
package me.shedaniel.clothconfig2.api;

public interface ConfigCategory {
    @SuppressWarnings("rawtypes")
    ConfigCategory addEntry(AbstractConfigListEntry entry);
}
