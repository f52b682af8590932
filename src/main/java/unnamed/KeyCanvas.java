/*
 * Full-screen canvas with an empty paint that sorts key presses: digits, star, pound and keys
 * mapped to a game action go on to Canvas.keyPressed, and every other key only prints a left or
 * right message.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class KeyCanvas extends Canvas {
	/**
	 * Raw key codes compared against keyCode; exitKey is public because MenuCanvas checks it to
	 * close the app.
	 */
	private static int leftKey = -6;
	public static int exitKey = -7;

    public KeyCanvas() {
        setFullScreenMode(true);
    }

    protected final void keyPressed(int keyCode) {
        boolean isDigit = keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9;
        // getGameAction returns 0 for a key with no game action, so a nonzero result counts as a
        // navigation key.
        boolean isDirKeys = isDigit || keyCode == Canvas.KEY_POUND ||
                keyCode == Canvas.KEY_STAR ||
                getGameAction(keyCode) != 0;
        // Any key outside that set that is not leftKey, exitKey included, is reported as the right
        // button.
        if (!isDirKeys) {
            // operasi keypad untuk Left / Right button
            if(keyCode == leftKey){
                // lakukan sesuatu untuk left button
                System.out.println("left button!");
            }else{
                // lakukan sesuatu untuk right button
                System.out.println("right button!");
            }
        }else{
            super.keyPressed(keyCode);
        }
    }

    protected final void paint(Graphics g) {
    }
}
