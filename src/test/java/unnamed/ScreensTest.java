/*
 * Drives the menu and its child screens through Phone with simulated key presses, and checks the
 * screens' private fields. All tests share one MIDlet in the JVM. Each test starts from
 * Phone.menu(), which puts the highlight back on the banner, and presses the exit key on every
 * screen it opened, so the next test finds the menu again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class ScreensTest {

    @Test
    public void upAndDownMoveTheHighlightInTheMenuAndTheLists() throws Exception {
        MenuCanvas menu = Phone.menu();
        // Cursor -1 is the banner and rows run from 0 to 6: three DOWNs reach 2, ten more stop at
        // 6, and seven UPs from 6 return to -1.
        assertEquals(-1, Phone.field(menu, "cursor"));
        Phone.press(menu, Canvas.DOWN, 3);
        assertEquals(2, Phone.field(menu, "cursor"));
        Phone.press(menu, Canvas.DOWN, 10);
        assertEquals(6, Phone.field(menu, "cursor"));
        Phone.press(menu, Canvas.UP, 7);
        assertEquals(-1, Phone.field(menu, "cursor"));

        Canvas wallpapers = Phone.open(3);
        Phone.press(wallpapers, Canvas.DOWN, 8);
        assertEquals(8, Phone.field(wallpapers, "cursor"));
        assertEquals(1, Phone.field(wallpapers, "startIndex"));
        Phone.press(wallpapers, Canvas.DOWN, 5);
        assertEquals(9, Phone.field(wallpapers, "cursor"));
        assertEquals(2, Phone.field(wallpapers, "startIndex"));
        Phone.press(wallpapers, Canvas.UP, 10);
        assertEquals(-1, Phone.field(wallpapers, "cursor"));
        assertEquals(0, Phone.field(wallpapers, "startIndex"));
        Phone.key(wallpapers, KeyCanvas.exitKey);
    }

    @Test
    public void eachRowOpensItsScreenAndTheRightSoftKeyReturnsToTheMenu() throws Exception {
        MenuCanvas menu = Phone.menu();
        // Rows 0 to 5 must each open a ListScreen whose listType equals the row, and row 6 a
        // TextScreen. assertSame checks that exiting returns to the same menu instance.
        for (int row = 0; row <= 6; row++) {
            Canvas screen = Phone.open(row);
            if (row < 6) {
                assertEquals(ListScreen.class, screen.getClass());
                assertEquals(row, Phone.field(screen, "listType"));
            } else {
                assertEquals(TextScreen.class, screen.getClass());
            }
            Phone.key(screen, KeyCanvas.exitKey);
            assertSame(menu, Phone.await(MenuCanvas.class));
        }
    }

    @Test
    public void theHelpTextScrollsUntilItsLastLineIsInView() throws Exception {
        TextScreen help = (TextScreen) Phone.open(6);
        // The screen may set scrolling some time after it is shown, so the test waits for it
        // before the assertion requires it.
        Phone.waitUntil(() -> Boolean.TRUE.equals(Phone.field(help, "scrolling")));
        assertEquals("the text does not fit on 128x160", true, Phone.field(help, "scrolling"));
        ScrollState bar = (ScrollState) Phone.field(help, "scrollBar");
        int lines = ((Integer) Phone.field(help, "lineCount")).intValue();
        assertTrue(bar.visibleLines > 0 && bar.visibleLines < lines);

        // lines + 3 presses are more than the text needs, so scrollPos must stop at lines minus
        // visibleLines; for example, 20 lines with 8 visible stop at 12.
        Phone.press(help, Canvas.DOWN, lines + 3);
        assertEquals(lines - bar.visibleLines, Phone.field(help, "scrollPos"));

        Phone.press(help, Canvas.UP, lines + 3);
        assertEquals(0, Phone.field(help, "scrollPos"));
        assertEquals(true, Phone.field(help, "atTop"));
        Phone.key(help, KeyCanvas.exitKey);
    }

    @Test
    public void fireOnTheBannerOpensThePortal() throws Exception {
        Phone.messages.clear();
        Phone.press(Phone.menu(), Canvas.FIRE, 1);
        awaitPortalRequests(1);

        TextScreen help = (TextScreen) Phone.open(6);
        // DOWN then UP brings the help text back to its top, where FIRE must send a second portal
        // request.
        Phone.press(help, Canvas.DOWN, 1);
        Phone.press(help, Canvas.UP, 1);
        Phone.press(help, Canvas.FIRE, 1);
        awaitPortalRequests(2);
        Phone.key(help, KeyCanvas.exitKey);
    }

    private static void awaitPortalRequests(int count) throws Exception {
        // The helper waits for at least count messages but then requires exactly count, so an
        // extra request fails the test.
        Phone.waitUntil(() -> Phone.messages.size() >= count);
        assertEquals(count, Phone.messages.size());
        assertTrue(Phone.messages.get(count - 1).endsWith(" http://m.portal.example"));
    }
}
