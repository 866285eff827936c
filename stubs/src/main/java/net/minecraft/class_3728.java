// Stand-in for the Minecraft 1.16 client's selection manager (class_3728): text goes in at the end; not the game's code.
package net.minecraft;

import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class class_3728 {
    private final Supplier<String> getter;
    private final Consumer<String> setter;
    private final Supplier<String> clipboardGetter;
    private final Predicate<String> fits;

    /**
     * The clipboard setter is dropped, so nothing in this stub writes the clipboard, unlike the
     * game's class, which keeps the setter for copy and cut.
     */
    public class_3728(Supplier<String> getter, Consumer<String> setter, Supplier<String> clipboardGetter, Consumer<String> clipboardSetter, Predicate<String> fits) {
        this.getter = getter;
        this.setter = setter;
        this.clipboardGetter = clipboardGetter;
        this.fits = fits;
    }

    public void method_16197(String string) {
        String text = getter.get() + string;
        if (fits.test(text)) {
            setter.accept(text);
        }
    }

    public void method_27554() {
        method_16197(clipboardGetter.get());
    }

    public static Supplier<String> method_27550(class_310 client) {
        return () -> client.field_1774.clipboard;
    }

    public static Consumer<String> method_27561(class_310 client) {
        return string -> client.field_1774.clipboard = string;
    }
}
