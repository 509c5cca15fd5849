package net.minecraft;

// Stand-in for Minecraft's ComponentsAccess
public interface class_9473 {
}
