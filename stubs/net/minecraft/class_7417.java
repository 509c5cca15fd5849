// Stand-in for Minecraft's TextContent
package net.minecraft;

public interface class_7417 {
    String getString();
}
