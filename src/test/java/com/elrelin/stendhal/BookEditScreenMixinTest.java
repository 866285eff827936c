/*
 * Runs the client through Client with scripted "click x y", "type", "key" and "resize" lines,
 * opening the book editor on the given pages. It then checks the final render, or the pages
 * printed when Done closes the editor. Clicks assume the 640x360 screen that class_310.method_1507
 * opens, and each click lands inside one button box.
 */
package com.elrelin.stendhal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BookEditScreenMixinTest {
    /**
     * DONE lands in the Done box at 490,160, sized 71x20, which spans x 490 to 560 and y 160 to
     * 179.
     */
    static final String DONE = "click 500 165\n";
    static final String SIGN = "click 570 165\n";
    /**
     * NEXT hits class_473's next-page arrow, whose left edge is (640 - 192) / 2 + 116 = 340; on
     * the last page that arrow appends an empty page before moving.
     */
    static final String NEXT = "click 345 162\n";
    static final String SWITCH = "click 120 195\n";
    static final String REMOVE = "click 500 115\n";
    static final String CLEAN = "click 390 215\n";

    @Test
    void openingDrawsTheHeading() throws Exception {
        assertTrue(Client.run("", "book").contains("\ntext 7,4 §c❤ §f§lStendhal §r§fBook Editor §81.0\n"));
    }

    @Test
    void openingLaysOutTheButtons() throws Exception {
        String screen = Client.last("", "book");
        for (String button : new String[]{"4,16 146x20 Import Book (inactive)", "4,40 146x20 Export Book (inactive)", "4,64 146x20 Clear Book",
                "4,88 146x20 Copy Book", "4,112 146x20 Paste Book", "490,16 146x20 Clear Page", "490,40 146x20 Copy Page", "490,64 146x20 Paste Page",
                "490,88 146x20 Add Page", "490,112 146x20 Remove Page", "490,136 146x20 Paste Clipboard", "490,160 71x20 ✘ §lDone",
                "567,160 71x20 ✉ §lSign", "118,190 44x20 ❤🔥★ §l➜", "166,190 20x20 §0⬛", "496,190 20x20 §4⬛", "166,212 20x20 §lB",
                "188,212 20x20 §oI", "210,212 20x20 §nU", "232,212 20x20 §mS", "254,212 20x20 §kO", "276,212 108x20 Reset", "386,212 108x20 Clean Formatting"}) {
            assertTrue(screen.contains("\nbutton " + button + "\n"), button);
        }
        // 17 pieces mean 16 colour buttons that end a line, one every 22 px from x 166 to 496.
        assertEquals(17, screen.split("⬛\n").length);
        assertFalse(screen.contains("20x20 ❤\n"));
    }

    @Test
    void switchShowsTheSymbolsThenTheColoursAgain() throws Exception {
        String symbols = Client.last(SWITCH, "book");
        assertTrue(symbols.contains("\nbutton 118,190 44x20 §6⬛§c⬛§4⬛ §f§l➜\nbutton 166,190 20x20 ❤\n"));
        assertTrue(symbols.contains("\nbutton 518,190 20x20 ✦\nbutton 166,212"));
        assertEquals(Client.last("", "book"), Client.last(SWITCH + SWITCH, "book"));
    }

    @Test
    void colourFormattingAndSymbolButtonsInsertIntoThePage() throws Exception {
        String formatting = "click 170 215\nclick 192 215\nclick 214 215\nclick 236 215\nclick 258 215\nclick 280 215\n";
        // Trace: 478,195 hits the colour button at 474, and the six formatting clicks add
        // §l§o§n§m§k§r. After the switch, 520,195 hits ✦ at 518. Each piece is written after "a".
        assertEquals("page: a§c§l§o§n§m§k§r✦\n", Client.left("click 478 195\n" + formatting + SWITCH + "click 520 195\n" + DONE, "book", "a"));
    }

    @Test
    void cleanAllStripsCodesAndStaysOnTheOnlyMiddleOrLastPage() throws Exception {
        assertEquals("page: A1\n", Client.left(CLEAN + DONE, "book", "§lA§r1"));
        String middle = Client.last(NEXT + CLEAN + DONE, "book", "§ox", "§lB§k", "z");
        // Only the shown page is cleaned: "§lB§k" becomes "B" while page 1 keeps "§ox", and the
        // editor stays on page 2.
        assertTrue(middle.contains("\ntext 260,18 Page 2 of 3\ntext 260,32 B\n") && middle.endsWith("\npage: §ox\npage: B\npage: z\n"));
        String last = Client.last(NEXT + CLEAN + DONE, "book", "x", "§nC");
        assertTrue(last.contains("\ntext 260,18 Page 2 of 2\ntext 260,32 C\n") && last.endsWith("\npage: x\npage: C\n"));
    }

    @Test
    void clearPageEmptiesOnlyTheCurrentPage() throws Exception {
        assertEquals("page: a\npage: \npage: c\n", Client.left(NEXT + "click 500 20\n" + DONE, "book", "a", "b", "c"));
    }

    @Test
    void copyPagePastesOnAnotherPageAndIntoTheClipboard() throws Exception {
        // Trace: Copy Page takes "ab", NEXT moves to "c", Paste Page makes "cab", and Paste
        // Clipboard appends "ab" once more.
        assertEquals("page: ab\npage: cabab\n", Client.left("click 500 45\n" + NEXT + "click 500 70\nclick 500 140\n" + DONE, "book", "ab", "c"));
    }

    @Test
    void addPageInsertsAnEmptyPageAfterTheCurrentOne() throws Exception {
        String out = Client.last("click 500 95\ntype x\n" + DONE, "book", "a", "b");
        assertTrue(out.contains("\ntext 260,18 Page 2 of 3\n") && out.endsWith("\npage: a\npage: x\npage: b\n"));
    }

    @Test
    void removePageEmptiesTheOnlyPageDropsTheLastOrMovesTheRestUp() throws Exception {
        // A single page is emptied rather than removed. Removing the last page steps back one, and
        // removing an earlier page shows the page that moved up into its place.
        assertEquals("page: \n", Client.left(REMOVE + DONE, "book", "a"));
        String last = Client.last(NEXT + REMOVE + DONE, "book", "a", "b");
        assertTrue(last.contains("\ntext 260,18 Page 1 of 1\ntext 260,32 a\n") && last.endsWith("\npage: a\n"));
        String earlier = Client.last(NEXT + REMOVE + DONE, "book", "a", "b", "c");
        assertTrue(earlier.contains("\ntext 260,18 Page 2 of 2\ntext 260,32 c\n") && earlier.endsWith("\npage: a\npage: c\n"));
        String first = Client.last(REMOVE + DONE, "book", "a", "b", "c");
        assertTrue(first.contains("\ntext 260,18 Page 1 of 2\ntext 260,32 b\n") && first.endsWith("\npage: b\npage: c\n"));
    }

    @Test
    void clearBookLeavesOneEmptyPage() throws Exception {
        assertEquals("page: \n", Client.left(NEXT + "click 10 70\n" + DONE, "book", "a", "b", "c"));
    }

    @Test
    void pasteBookGivesBackTheCopiedPages() throws Exception {
        // Copy Book keeps the pages as they were at that moment, so Paste Book undoes both the
        // typed "x" and the added page.
        assertEquals("page: a\npage: b\n", Client.left("click 10 95\ntype x\nclick 500 95\nclick 10 115\n" + DONE, "book", "a", "b"));
    }

    @Test
    void signHidesTheModsButtonsAndCancelShowsThemAsTheSwitchLeftThem() throws Exception {
        // While signing, only class_473's Cancel, at 640 / 2 + 2 = 322, follows the heading.
        assertTrue(Client.last(SWITCH + SIGN, "book").endsWith("§81.0\nbutton 322,196 98x20 Cancel\n"));
        assertEquals(Client.last(SWITCH, "book"), Client.last(SWITCH + SIGN + "click 330 200\n", "book"));
    }

    @Test
    void resizeLaysTheSymbolsOutFromTheFirstSlot() throws Exception {
        // Widening by 160 px shifts the row by 80: the first symbol moves from 166 to 246 and ✦
        // from 518 to 598.
        String out = Client.last(SWITCH + "resize 800 450\n", "book");
        assertTrue(out.contains("\nbutton 246,190 20x20 ❤\n") && out.contains("\nbutton 598,190 20x20 ✦\n"));
    }
}
