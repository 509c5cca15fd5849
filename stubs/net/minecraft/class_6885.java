// Stand-in for Minecraft's RegistryEntryList
package net.minecraft;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

public interface class_6885<T> extends Iterable<class_6880<T>> {
    Stream<class_6880<T>> method_40239();

    boolean method_40241(class_6880<T> entry);

    @SafeVarargs
    static <T> class_6886<T> method_40246(class_6880<T>... entries) {
        return new class_6886<>(List.of(entries));
    }

    class class_6886<T> implements class_6885<T> {
        private final List<class_6880<T>> entries;

        class_6886(List<class_6880<T>> entries) {
            this.entries = entries;
        }

        @Override
        public Iterator<class_6880<T>> iterator() {
            return entries.iterator();
        }

        @Override
        public Stream<class_6880<T>> method_40239() {
            return entries.stream();
        }

        @Override
        public boolean method_40241(class_6880<T> entry) {
            return entries.contains(entry);
        }
    }

    /**
     * Named lists here carry no tag key and behave as plain direct lists.
     */
    class class_6888<T> extends class_6886<T> {
        class_6888(List<class_6880<T>> entries) {
            super(entries);
        }
    }
}
