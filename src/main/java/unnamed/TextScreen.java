/*
 * Shows a fixed help paragraph over a background image, word-wrapped by TextPaginator, and
 * switches to scrolling mode with a ScrollState bar once the drawn text runs into the bottom area.
 * paint rebuilds the title bar, soft-key bar and wrapped lines on every call, while keyPressed
 * changes only scrollPos and atTop, which the next paint reads. FIRE while atTop opens a web page,
 * and the exit key returns to returnScreen.
 */
package unnamed;

import com.calrivik.midlet.Midlet;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class TextScreen extends BaseCanvas {

    private Displayable returnScreen;
    private Midlet midlet;
    private TitleBar titleBar;
    private SoftKeyBar backButton;
    private ScrollState scrollBar;
    private TextPaginator textWrapper;

    private String[] wrappedLines;

    private int lineCount = 0;

    /**
     * Set once by paint when the text overflows and never cleared, so later paints draw only the
     * scroll window.
     */
    private boolean scrolling = false;
    private int scrollPos = 0;
    /**
     * True after UP reaches position 0, false after any DOWN; it starts false, so FIRE opens
     * nothing until UP is pressed, and it also lightens the banner.
     */
    private boolean atTop = false;

    private int screenWidth;
    private int screenHeight;
    private String bannerPath = "";

    public TextScreen(Midlet midlet, Displayable returnScreen) {
        this.midlet = midlet;
        this.returnScreen = returnScreen;

        screenWidth = getWidth();
        screenHeight = getHeight();

        setFullScreenMode(true);

        this.textWrapper = new TextPaginator();
        this.scrollBar = new ScrollState();
    }

    protected final void paint(Graphics g) {
        // The banner path is chosen on the first paint and reused, but the scaled image and
        // TitleBar are rebuilt on every paint.
        if (this.bannerPath.equals("")) {
            this.bannerPath = Utilities.randomBannerPath();
        }
        
        this.titleBar = new TitleBar(
                "",
                0, 0,
                Utilities.loadScaledImage(this.bannerPath, screenWidth - 6, 36));
        this.backButton = new SoftKeyBar("", "Kembali");

        g.setColor(0xffffff);
        g.fillRect(0, 0, getWidth(), getHeight());

        g.drawImage(
                Utilities.getBackgroundImage(screenWidth, screenHeight),
                0, 0, Graphics.TOP | Graphics.LEFT);

        g.setColor(0);
        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
                Font.SIZE_SMALL));

        this.wrappedLines = textWrapper.wrapText(getWidth() - 20, 150,
                "Kamu bisa memilih konten yang kamu suka. Jika kamu ingin mendownload konten, kamu akan dikirimkan SMS berisi alamat internet (URL). Klik URL tersebut untuk mendownload konten yang anda inginkan. Selamat menikmati!",
                1, 0);
        
        this.lineCount = textWrapper.getLineCount();

        int startx = 5;
        int starty = 30;

        int scrollStart = 0;
        // Without scrolling, every wrapped line is drawn.
        int scrollEnd = this.lineCount;

        // While scrolling, only the window from scrollPos up to scrollBar.visibleLines lines is
        // drawn, cut off at the line count.
        if (this.scrolling) {
            scrollStart = this.scrollPos;
            scrollEnd = this.scrollPos + this.scrollBar.visibleLines;
            
            if (scrollEnd > this.lineCount) {
                scrollEnd = this.lineCount;
            }
        }

        int lineY = starty;

        // Each line is drawn one row below lineY, which then advances by the font height plus 3;
        // with a 12-pixel font the first line lands at y 44, lineY becomes 45 and the next line
        // lands at 59.
        for (int i = scrollStart; i < scrollEnd; i++) {
            g.drawString(this.wrappedLines[i], startx,
                    lineY + g.getFont().getHeight() + 2,
                    Graphics.TOP | Graphics.LEFT);

            lineY += g.getFont().getHeight() + 2;
            lineY += 1;
        }

        // Only the first paint, which draws every line, can detect overflow past 44 pixels above
        // the bottom; it then seeds the scroll bar geometry and starts at position 0.
        if (lineY > getHeight() - 44 && !this.scrolling) {
            this.scrollBar.position = 24;
            this.scrollBar.textBottom = lineY + 2;
            this.scrollBar.lineHeight = g.getFont().getHeight() + 2;

            this.scrolling = true;
            this.scrollPos = 0;
        }

        // The wrapped lines are released after drawing and wrapped again on the next paint.
        this.wrappedLines = null;

        if (this.scrolling) {
            this.scrollBar.renderScrollBar(g, this, this.scrollPos);
        }

        if (atTop) {
            titleBar.draw(g, 255, 210, 210, this, 0, 0, 0);
        } else {
            titleBar.draw(g, 255, 0, 0, this, 0, 0, 0);
        }

        backButton.drawBar(g, Graphics.TOP | Graphics.LEFT, this, 0, 0, 0);
    }

    protected final void keyPressed(int keyCode) {
        switch (getGameAction(keyCode)) {
        case Canvas.UP:
            // scrollPos never goes below 0, and reaching or staying at 0 sets atTop.
            if (this.scrollPos > 0) {
                this.scrollPos--;
            }

            if (this.scrollPos == 0) {
                System.out.println("posbag up: " + String.valueOf(this.scrollPos));
                this.atTop = true;
            }

            repaint();
            break;

        case Canvas.DOWN:
            // scrollBar.lastPosition is the highest scroll position allowed.
            if (this.scrollPos < this.scrollBar.lastPosition) {
                this.scrollPos++;
            }

            this.atTop = false;
            System.out.println("posbag down: " + String.valueOf(this.scrollPos));
            repaint();
            break;

        case Canvas.FIRE:
        	if (this.atTop) {
        		System.out.println("Open http....");
        		try {
        			Midlet.getInstance().platformRequest("http://m.portal.example");
				} catch (ConnectionNotFoundException e) {
					e.printStackTrace();
				}
        	}
            break;
        }

        if (keyCode == KeyCanvas.exitKey) {
            Display.getDisplay(this.midlet).setCurrent(this.returnScreen);
        }
    }
}
