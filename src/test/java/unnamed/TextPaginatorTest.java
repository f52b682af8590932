/*
 * Checks how TextPaginator.wrapText breaks text into lines. Widths are measured with the host
 * device's small proportional font, so the host must be running before any test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Font;

import org.junit.BeforeClass;
import org.junit.Test;

public class TextPaginatorTest {

    private final TextPaginator paginator = new TextPaginator();

    @BeforeClass
    public static void startTheHost() throws Exception {
        Phone.start(); // fonts come from the host's device
    }

    private String[] wrap(int width, String text) {
        // Every call uses the same values for the other arguments; only the width and the text
        // change.
        return paginator.wrapText(width, 150, text, 1, 0);
    }

    @Test
    public void wrapsWordsToTheWidth() {
        Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        // The width is that of "aku jatuh" plus one pixel minus a space. The test expects "aku
        // jatuh" to stay on one line while "hati" and "kamu" each go on a line of their own.
        int width = font.stringWidth("aku jatuh") + 1 - font.stringWidth(" ");
        assertArrayEquals(new String[] {"aku jatuh", "hati", "kamu"}, wrap(width, "aku jatuh hati kamu"));
        assertEquals(3, paginator.getLineCount());
        // With a wide width, a double space is expected to collapse to one.
        assertArrayEquals(new String[] {"aku jatuh hati kamu"}, wrap(1000, "aku  jatuh hati kamu"));
    }

    @Test
    public void lineBreaksAndHashesStartNewLines() {
        // A "\n" or "#" forces a new line, and the spaces around it are dropped. A trailing "\n"
        // adds no empty line.
        assertArrayEquals(new String[] {"aku", "jatuh hati"}, wrap(1000, "aku \njatuh hati"));
        assertArrayEquals(new String[] {"aku", "hati"}, wrap(1000, "aku \nhati"));
        assertArrayEquals(new String[] {"aku", "jatuh hati"}, wrap(1000, "aku\n jatuh hati"));
        assertArrayEquals(new String[] {"aku jatuh"}, wrap(1000, "aku jatuh\n"));
        assertArrayEquals(new String[] {"aku", "jatuh hati"}, wrap(1000, "aku #jatuh hati"));
        assertArrayEquals(new String[] {"aku jatuh", "hati"}, wrap(1000, "aku jatuh #hati"));
    }
}
