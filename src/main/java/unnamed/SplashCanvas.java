/*
 * Full-screen splash that paints one image scaled to the canvas and leaves the timing to the
 * MIDlet: showing the canvas calls startTimer and hiding it calls stopTimer.
 */
package unnamed;

import com.calrivik.midlet.Midlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashCanvas extends BaseCanvas {
    private Midlet midlet;
    private int screenWidth;
    private int screenHeight;
    private Image splashImage;

    public SplashCanvas(){
        setFullScreenMode(true);
    }

    public SplashCanvas(Midlet midlet) {
        this.midlet = midlet;
        screenWidth = getWidth();
        screenHeight = getHeight();

        // Image is scaled once to the size read at construction.
        splashImage = Utilities.loadScaledImage("/splash.jpg", screenWidth, screenHeight);
    }

    protected final void paint(Graphics g) {
        g.drawImage(splashImage, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Hiding cancels the pending switch to the menu; each later showNotify makes the MIDlet build
     * a new timer and a new MenuCanvas.
     */
    protected final void hideNotify() {
        midlet.stopTimer();
    }

    protected final void showNotify() {
        midlet.startTimer();
    }
}
