/*
 * Drives the sign editor through Client with scripted input. It checks either the final render,
 * where "> " marks the line being written and lines sit 10 px apart, or the four "line:" entries
 * printed when Done closes the editor.
 */
package com.elrelin.stendhal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_2625;
import net.minecraft.class_310;
import net.minecraft.class_498;

import org.junit.jupiter.api.Test;

class SignEditScreenMixinTest {
    static final String DONE = "click 250 225\n";

    @Test
    void openingDrawsTheHeadingAndTheButtons() throws Exception {
        String screen = Client.last("", "sign");
        assertTrue(screen.contains("\ntext 206,16 §c❤ §f§lStendhal §r§fSign Editor §81.0\n"));
        for (String button : new String[]{"246,219 148x20 ✘ §lDone", "118,175 44x20 ❤🔥★ §l➜", "166,175 20x20 ❤", "188,175 20x20 🔥",
                "518,175 20x20 ✦", "210,197 108x20 Copy/Paste Sign (inactive)", "320,197 108x20 Clear Sign"}) {
            assertTrue(screen.contains("\nbutton " + button + "\n"), button);
        }
        assertFalse(screen.contains("200x20"));
    }

    @Test
    void typingAndSymbolsWriteTheLineUpTo90Pixels() throws Exception {
        // Each line is capped at 90 px, which is 15 characters at 6 px each: "hello❤abcdefghi" is
        // 5 + 1 + 9, so "jk" and the second ❤ are dropped.
        String out = Client.last("type hello\nclick 170 180\ntype abcdefghijk\nclick 170 180\n" + DONE, "sign");
        assertTrue(out.contains("\ntext 275,50 > hello❤abcdefghi\n"));
        assertTrue(out.endsWith("\nline: hello❤abcdefghi\nline: \nline: \nline: \n"));
    }

    @Test
    void enterMovesToTheNextLine() throws Exception {
        assertTrue(Client.last("type a\nkey 257\ntype b\nkey 257\ntype c\nkey 257\ntype d\n", "sign")
                .contains("\ntext 275,50 a\ntext 275,60 b\ntext 275,70 c\ntext 275,80 > d\n"));
    }

    @Test
    void clearSignEmptiesAllLinesAndGoesBackToTheFirst() throws Exception {
        // Clear Sign at 330,200 empties both written lines, so the "c" typed afterwards lands on
        // the first line.
        assertEquals("line: c\nline: \nline: \nline: \n", Client.left("type a\nkey 257\ntype b\nclick 330 200\ntype c\n" + DONE, "sign"));
    }

    @Test
    void spaceKeyIsHandledByTheModWhileTypedSpacesStay() throws Exception {
        class_498 screen = new class_498(new class_2625());
        new class_310().method_1507(screen);
        // Called directly, the screen's key handler takes the space key, whereas
        // class_437.method_25404 on its own returns false; the script then shows that a typed
        // space still lands in the line.
        assertTrue(screen.method_25404(32, 0, 0));
        assertEquals("line: a b\nline: \nline: \nline: \n", Client.left("type a\nkey 32\ntype  b\n" + DONE, "sign"));
    }

    @Test
    void switchOnlyPrints() throws Exception {
        String out = Client.run("click 120 180\n", "sign");
        assertTrue(out.contains("\nSwitch pressed.\n--\n"));
        // The render before "Switch" must equal the one after it; searching from index 1 skips the
        // "--" that starts the output.
        assertEquals(out.substring(0, out.indexOf("Switch")), out.substring(out.indexOf("--\n", 1)));
    }

    @Test
    void doneClosesTheScreenWithTheLinesOnTheSign() throws Exception {
        // The "c" typed after Done never reaches the sign.
        assertTrue(Client.run("type a\nkey 257\ntype b\n" + DONE + "type c\n", "sign").endsWith("\nline: a\nline: b\nline: \nline: \n"));
    }

    @Test
    void resizeLaysTheSymbolsOutFromTheFirstSlot() throws Exception {
        String out = Client.last("resize 800 450\n", "sign");
        assertTrue(out.contains("\nbutton 246,175 20x20 ❤\n") && out.contains("\nbutton 598,175 20x20 ✦\n"));
    }
}
