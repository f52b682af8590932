/*
 * Draws a red soft-key bar along the bottom of a canvas, with the left label at the left edge and
 * the right label right-aligned, both in white.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class SoftKeyBar {
    private int barHeight;

    private String leftLabel;
    private String rightLabel;

    public SoftKeyBar(String left, String right) {
        leftLabel = left;
        rightLabel = right;

        // Height comes from the bold medium font metrics; drawBar adds 4 px of padding to it.
        barHeight = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM).getHeight();
    }

    public final void drawBar(Graphics g, int anchor, Canvas c, int items, int index, int offset) {
        // Bar top sits barHeight + 4 px above the canvas bottom, and label text starts 2 px below
        // that line.
        int y = c.getHeight() - barHeight - 4;
        int w = c.getWidth();

        g.setColor(0xff0000);
        g.fillRect(0, y, w, barHeight + 4);
        g.setColor(0x000000);
        g.drawLine(0, y, c.getWidth(), y);

        g.setColor(0x00ffffff);
        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
        
        if (leftLabel != null) {
            g.drawString(leftLabel, 3, y + 2, Graphics.TOP | Graphics.LEFT);
        }

        if (rightLabel != null) {
            // Right label x is the width minus the label's measured width minus 3 px, matching the
            // 3 px left margin; a null label is skipped.
            g.drawString(rightLabel, w - (g.getFont().stringWidth(rightLabel) + 3), y + 2, Graphics.TOP | Graphics.LEFT);
        }
    }
}
