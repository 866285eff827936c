/*
 * Opens the chat screen through Client and checks its row of 12x12 symbol buttons: their count and
 * end positions, the symbols that clicks append to the typed text, and that a resize rebuilds the
 * row and keeps the text.
 */
package com.elrelin.stendhal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ChatScreenMixinTest {

    @Test
    void openingAddsTheSymbolBarFirstSymbolLeftmost() throws Exception {
        String screen = Client.last("", "chat");
        assertEquals(18, screen.split(" 12x12 ").length);
        assertTrue(screen.contains("\nbutton 368,334 12x12 ❤\n") && screen.contains("\nbutton 624,334 12x12 ✦\n"));
        assertTrue(Client.last("", "sign").contains("\nbutton 166,175 20x20 ❤\n"));
    }

    @Test
    void symbolsAreWrittenAfterTheTypedText() throws Exception {
        assertTrue(Client.last("type hi\nclick 370 336\nclick 626 336\nclick 370 336\n", "chat").contains("\ntext 4,348 hi❤✦❤\n"));
    }

    @Test
    void resizeLaysTheBarOutAgainAndKeepsTheText() throws Exception {
        String out = Client.last("type hi\nresize 800 450\nclick 530 426\n", "chat");
        // At 800x450 the row moves by the full 160 px width change, from x 368 to 528, and down
        // from y 334 to 424.
        assertTrue(out.contains("\ntext 4,438 hi❤\n") && out.contains("\nbutton 528,424 12x12 ❤\n") && out.contains("\nbutton 784,424 12x12 ✦\n"));
    }
}
