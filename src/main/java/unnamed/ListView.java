/*
 * Draws a scrolling text list over a background image. drawList is given the window start, window
 * end and selected index on every call, fills the background, draws up or down arrow triangles
 * depending on where the window sits, then draws each row in the window with the selected one
 * highlighted in red. Orientation comes from comparing canvas width and height, and the two
 * layouts differ only in pixel positions. countVisible gives the window size and is used just to
 * detect that the window has reached the end of the list.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class ListView {
    private int canvasWidth;
    private int canvasHeight;
    private int firstIndex = 0;
    private int endIndex;
    private int selectedIndex = 0;
    private int rowOffset;
    private boolean landscape = false;
    /**
     * Private copy of the labels, so replacing an element of the source array later does not
     * change what this list draws.
     */
    private String[] items = null;

    /**
     * Default constructor menggunakan daftar dari Constants.menuItems
     */
    public ListView() {
        // Copies the current contents of Constants.menuItems at construction time.
        items = new String[Constants.menuItems.length];
        System.arraycopy(Constants.menuItems, 0, items, 0, Constants.menuItems.length);
    }

    public ListView(String[] itemName) {
        items = new String[itemName.length];
        System.arraycopy(itemName, 0, items, 0, itemName.length);
    }

    /**
     * firstIndex and endIndex form the half-open range [firstIndex, endIndex) into items, so
     * endIndex must not exceed items.length or items[i] throws; index only highlights a row when
     * it falls inside that range.
     */
    public final void drawList(Graphics g, Canvas canvas, int firstIndex, int endIndex, int index) {
        this.firstIndex = firstIndex;
        this.endIndex = endIndex;
        this.selectedIndex = index;
        canvasWidth = canvas.getWidth();
        canvasHeight = canvas.getHeight();
        // Background goes first so the arrows and rows paint on top of it.
        g.drawImage(Utilities.getBackgroundImage(canvasWidth, canvasHeight), 0, 0, Graphics.TOP | Graphics.LEFT);

        // A square canvas matches neither branch, so landscape keeps its value from the previous
        // call, which is false on the first call.
        if (canvasWidth > canvasHeight) {
            landscape = true;
        } else if (canvasWidth < canvasHeight) {
            landscape = false;
        }

        if (landscape) {
            System.out.println("landscapeView");
            // Setting triangle
            if (this.firstIndex == 0) {
                if (items.length > this.endIndex) {
                    System.out.println("#1");
                    g.fillTriangle(canvasWidth / 2 - 5, 206, canvasWidth / 2 + 5, 206, canvasWidth / 2, 211);
                }
            } else if (this.firstIndex == items.length - countVisible()) {
                System.out.println("#2");
                g.fillTriangle(canvasWidth / 2 - 5, 50, canvasWidth / 2 + 5, 50, canvasWidth / 2, 45);
            } else {
                // Window in the middle of the list gets both arrows.
                System.out.println("#3");
                g.fillTriangle(canvasWidth / 2 - 5, 206, canvasWidth / 2 + 5, 206, canvasWidth / 2, 211);
                g.fillTriangle(canvasWidth / 2 - 5, 50, canvasWidth / 2 + 5, 50, canvasWidth / 2, 45);
            }
            // Landscape rows start 56 px down and step 25 px; the 20 px highlight box sits at 56
            // plus the offset while its text is drawn 2 px lower.
            rowOffset = 0;
            for (int i = this.firstIndex; i < this.endIndex; i++) {
                // Selected row gets a red fill, a black outline and white text; every other row
                // uses black text.
                if (selectedIndex == i) {
                    g.setColor(0xff0000);
                    g.fillRect(10, 56 + rowOffset, canvasWidth - 30, 20);
                    g.setColor(0, 0, 0);
                    g.drawRect(10, 56 + rowOffset, canvasWidth - 30, 20);
                    g.setColor(0xffffff);
                } else {
                    g.setColor(0x000000);
                }
                g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
                g.drawString(items[i], 15, 58 + rowOffset, Graphics.TOP | Graphics.LEFT);
                rowOffset += 25;
            }
        } else {
            System.out.println("portraitView");
            // Setting triangle
            if (this.firstIndex == 0) {
                // Portrait applies the same arrow rules with the down arrow at y 265 to 270 and
                // the up arrow at 50 to 55.
                if (items.length > this.endIndex) {
                    System.out.println("#1");
                    g.fillTriangle(canvasWidth / 2 - 5, 265, canvasWidth / 2 + 5, 265, canvasWidth / 2, 270);
                }
            } else if (this.firstIndex == items.length - countVisible()) {
                System.out.println("#2");
                g.fillTriangle(canvasWidth / 2 - 5, 55, canvasWidth / 2 + 5, 55, canvasWidth / 2, 50);
            } else {
                System.out.println("#3");
                g.fillTriangle(canvasWidth / 2 - 5, 265, canvasWidth / 2 + 5, 265, canvasWidth / 2, 270);
                g.fillTriangle(canvasWidth / 2 - 5, 55, canvasWidth / 2 + 5, 55, canvasWidth / 2, 50);
            }
            // Portrait rows start at 62 with the text at 60, and the highlight spans canvasWidth -
            // 20 instead of canvasWidth - 30.
            rowOffset = 0;
            for (int i = this.firstIndex; i < this.endIndex; i++) {
                if (selectedIndex == i) {
                    g.setColor(0xff0000);
                    g.fillRect(10, 62 + rowOffset, canvasWidth - 20, 20);
                    g.setColor(0, 0, 0);
                    g.drawRoundRect(10, 62 + rowOffset, canvasWidth - 20, 20, 0, 0);
                    g.setColor(0xffffff);
                } else {
                    g.setColor(0x000000);
                }
                g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
                g.drawString(items[i], 15, 60 + rowOffset, Graphics.TOP | Graphics.LEFT);
                rowOffset += 25;
            }
        }
    }

    /**
     * Window size for the current orientation: the list length capped at 6 in landscape or 8 in
     * portrait, so 7 items give 6 in landscape and 7 in portrait.
     */
    private int countVisible() {
        int x;
        if (landscape) {
            if (items.length <= 6) {
                x = items.length;
            } else {
                x = 6;
            }
        } else {
            if (items.length <= 8) {
                x = items.length;
            } else {
                x = 8;
            }
        }
        System.out.println("x: " + x);
        return x;
    }
}
