/*
 * Main menu screen: builds a title bar with a randomly chosen banner, a soft-key bar labelled
 * Keluar and a ListView over Constants.menuItems, then tracks a visible window and a cursor that
 * keyPressed moves and paint hands to the list. Orientation is fixed once in the constructor. FIRE
 * with cursor -1 opens a web page through the MIDlet, on 6 shows TextScreen, and on any other row
 * shows ListScreen for that row; the exit key destroys the MIDlet.
 */
package unnamed;

import com.calrivik.midlet.Midlet;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

public final class MenuCanvas extends BaseCanvas {

    private Midlet midlet;
    private int screenWidth;
    private int screenHeight;
    private int firstIndex = 0;
    /**
     * Exclusive end of the visible window, passed to ListView as endIndex.
     */
    private int visibleLimit;
    /**
     * Selected row; -1 means the title bar is selected instead of a list row.
     */
    private int cursor = 0;
    private TitleBar titleBar;
    private SoftKeyBar softKeys;
    private String bannerPath = "";
    private boolean landscape = false;
    private ListView listView;

    public MenuCanvas(Midlet midlet) {
        this.midlet = midlet;
        screenWidth = getWidth();
        screenHeight = getHeight();

        // Size is read once here; a square screen leaves landscape false.
        if (screenWidth > screenHeight) {
            landscape = true;
        } else if (screenWidth < screenHeight) {
            landscape = false;
        }

        setFullScreenMode(true);
        // Initial window covers the first rows; with 7 menu items that is 6 rows in landscape and
        // all 7 in portrait.
        if (landscape) {
            if (Constants.menuItems.length <= 6) {
                visibleLimit = Constants.menuItems.length;
            } else {
                visibleLimit = 6;
            }
        } else {
            if (Constants.menuItems.length <= 8) {
                visibleLimit = Constants.menuItems.length;
            } else {
                visibleLimit = 8;
            }
        }
        // bannerPath starts empty, so a random banner is always picked here.
        if (bannerPath.equals("")) {
            bannerPath = Utilities.randomBannerPath();
        }

        // Banner is scaled to 6 px narrower than the screen and 36 px tall.
        titleBar = new TitleBar("", 0, 0, Utilities.loadScaledImage(bannerPath, screenWidth - 6, 36));
        softKeys = new SoftKeyBar("", "Keluar");
        listView = new ListView();
    }

    /**
     * Clears to white, then the list paints its own background, and the title and soft keys paint
     * last so they sit above the rows.
     */
    protected final void paint(Graphics g) {
        g.setColor(0x00ffffff);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0x00ff0000);
        listView.drawList(g, this, firstIndex, visibleLimit, cursor);
        // With the title selected the bar is drawn in a lighter tint so the selection shows.
        if (cursor == -1) {
            titleBar.draw(g, 0xff, 0xd2, 0xd2, this, 0, 0, 0);
        } else {
            titleBar.draw(g, 0xff, 0, 0, this, 0, 0, 0);
        }
        softKeys.drawBar(g, Graphics.TOP | Graphics.LEFT, this, 0, 0, 0);
    }

    /**
     * {@inheritDoc}
     */
    protected final void keyPressed(int keyCode) {
        switch (getGameAction(keyCode)) {
            case UP:
                // At or above the top row the window resets to the first page and cursor to 0,
                // then the shared decrement below makes it -1, selecting the title bar; pressing
                // UP again from -1 keeps it at -1.
                if (cursor <= 0) {
                    firstIndex = 0;
                    visibleLimit = countVisible();
                    cursor = 0;
                } else if (cursor == firstIndex) {
                    cursor = firstIndex;
                    firstIndex--;
                    visibleLimit--;
                }
                cursor--;
                System.out.println("kursor: "+cursor+" startArr: "+firstIndex);
                repaint();
                break;
            case DOWN:
                // Stepping onto visibleLimit slides the window down one: in landscape with limit
                // 6, cursor 5 becomes 6 and the window becomes firstIndex 1, limit 7.
                cursor++;
                
                if (cursor == visibleLimit) {
                    cursor = visibleLimit;
                    firstIndex++;
                    visibleLimit++;
                   
                }
                // Past the last item the window is pinned to the last page and the cursor to the
                // last row; with 7 items in landscape that gives firstIndex 1, visibleLimit 7 and
                // cursor 6.
                if (cursor == Constants.menuItems.length) {
                    firstIndex = Constants.menuItems.length-countVisible() ;
                    visibleLimit = Constants.menuItems.length;
                    cursor = visibleLimit-1;
                }
                System.out.println("kursor: "+cursor+" startArr: "+firstIndex);
                repaint();
                break;
            case FIRE:
                System.out.println("kursor: "+cursor);
                if (cursor == -1) {
                    System.out.println("Open http....");
                    try {
                        // platformRequest asks the device to open the URL;
                        // ConnectionNotFoundException is only printed, so the menu stays on
                        // screen.
                        Midlet.getInstance().platformRequest("http://m.portal.example");
                    } catch (ConnectionNotFoundException ex) {
                        ex.printStackTrace();
                    }

                } else if (cursor == 6) {
                    // Row 6 is the last menu label and opens TextScreen; every other row opens
                    // ListScreen with its index.
                    Display.getDisplay(midlet).setCurrent(new TextScreen(midlet, this));
                } else {
                    System.out.println("Fire... "+cursor);
                    Display.getDisplay(midlet).setCurrent(new ListScreen(midlet, this, cursor));
                }
                break;
        }
        // Checked on the raw key code after the switch, so the exit key closes the app even when
        // it also maps to a game action.
        if(keyCode == KeyCanvas.exitKey){
            midlet.destroyApp(true);
        }
    }

    /**
     * Same cap the constructor uses, applied when UP resets the window and when DOWN pins it to
     * the last page.
     */
    private int countVisible() {
        int x;
        
        if (landscape) {
            if (Constants.menuItems.length <= 6) {
                x= Constants.menuItems.length;
            } else {
                x= 6;
            }
        } else {
            if (Constants.menuItems.length <= 8) {
                x= Constants.menuItems.length;
            } else {
                x= 8;
            }
        }
        return x;
    }
}
