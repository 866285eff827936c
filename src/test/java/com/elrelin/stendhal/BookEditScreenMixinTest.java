package com.elrelin.stendhal;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BookEditScreenMixinTest {

    @Test
    void openingDrawsTheHeading() throws Exception {
        assertTrue(Client.run("", "book").contains("\ntext 7,4 §c❤ §f§lStendhal §r§fBook Editor §81.0\n"));
    }
}
