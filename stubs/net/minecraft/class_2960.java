// Stand-in for Minecraft's Identifier
package net.minecraft;

public class class_2960 {
    /**
     * Holds only a path, with no namespace, unlike the game's identifier.
     */
    private final String path;

    class_2960(String path) {
        this.path = path;
    }

    public String method_12832() {
        return path;
    }
}
