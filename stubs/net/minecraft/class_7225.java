// Stand-in for Minecraft's RegistryWrapper
package net.minecraft;

import java.util.Optional;
import java.util.stream.Stream;

public interface class_7225<T> {
    Stream<class_6880<T>> method_42017();

    interface class_7874 {
        <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> key);
    }

    interface class_7226<T> extends class_7225<T> {
        Optional<class_6885.class_6888<T>> method_46733(class_6862<T> tag);
    }
}
