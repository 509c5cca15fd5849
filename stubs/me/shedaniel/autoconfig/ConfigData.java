package me.shedaniel.autoconfig;

// Stand-in for Cloth Config's ConfigData
public interface ConfigData {
}
