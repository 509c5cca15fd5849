package net.minecraft;

// Stand-in for Minecraft's Registry
public interface class_2378<T> {
}
