/*
 * Base for the full-screen canvases: the constructor switches to full-screen mode and paint draws
 * nothing.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class BaseCanvas extends Canvas {

    public BaseCanvas() {
        setFullScreenMode(true);
    }

    protected void paint(Graphics g) {
    }
}
