/*
 * Draws a colored header strip across the canvas with an optional banner centered in it and a
 * black line along its bottom edge. The strip height is fixed in the constructor from the bold
 * medium font and the banner height.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class TitleBar {

    private int x;
    private int y;
    private int barHeight;

    private Image banner;

    /**
     * Height starts at the bold medium font height, becomes banner height plus 2 if the banner is
     * taller, and then gains 3; a 16-pixel font with a 36-pixel banner gives 38, then 41.
     */
    public TitleBar(String title, int x, int y, Image banner) {
        this.x = 0;
        this.y = 0;

        this.banner = banner;
        
        Font tFont = Font.getFont(Font.FACE_PROPORTIONAL,
                Font.STYLE_BOLD, Font.SIZE_MEDIUM);
        this.barHeight = tFont.getHeight();

        if (banner != null) {
            if (this.barHeight < banner.getHeight()) {
                this.barHeight = banner.getHeight() + 2;
            }
        }

        barHeight = this.barHeight + 3;
    }

    public final void draw(Graphics g,
            int red, int green, int blue,
            Canvas c, int displayOffset, int scroll, int scrollLimit) {
        // Red is fixed at 255 while green and blue come from the arguments.
        g.setColor(255, green, blue);
        g.fillRect(this.x, this.y, c.getWidth(), barHeight);

        g.setColor(0, 0, 0);
        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,
                Font.STYLE_BOLD, Font.SIZE_MEDIUM));
        
        if (banner != null) {
            // The banner is centered horizontally, and its vertical center at half its height plus
            // 2 puts its top 2 pixels below the strip top.
            g.drawImage(banner,
                    c.getWidth() / 2,
                    banner.getHeight()/2 + 2,
                    Graphics.VCENTER | Graphics.HCENTER);
        }

        g.drawLine(0, barHeight - 1,
                c.getWidth(), barHeight - 1);
    }
}
