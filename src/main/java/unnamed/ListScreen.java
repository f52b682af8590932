/*
 * Shows a full-screen menu whose rows come from one of several constant tables picked by listType,
 * and turns a FIRE press on a row into an SMS request through Utilities.sendSms followed by an
 * info alert. The constructor detects the operator, picks a random banner, builds the title bar,
 * soft-key bar and ListView, and sizes the visible window. paint hands startIndex, visibleCount
 * and cursor to the ListView and then draws the bars over it. keyPressed moves those three fields,
 * where cursor -1 selects the banner, and FIRE on the banner opens a web page through the platform
 * request. The exit key returns to backScreen.
 */
package unnamed;

import com.calrivik.midlet.Midlet;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public final class ListScreen extends BaseCanvas
{

    private MIDlet midlet = null;
    private Displayable backScreen = null;

    /**
     * Index of the first row in the visible window; kept in step with visibleCount by keyPressed.
     */
    private int startIndex = 0;
    /**
     * Starts as the row capacity of the screen, but keyPressed shifts it together with startIndex,
     * so after scrolling it is one past the last shown row.
     */
    private int visibleCount;
    /**
     * Selected row, from -1 (the banner) up to items.length - 1; UP and DOWN keep it in that
     * range.
     */
    private int cursor = 0;
    private int screenWidth;
    private int screenHeight;
    private int listType;
    
    private TitleBar titleBar;
    private SoftKeyBar backButton;
    private ListView menuList;

    private boolean landscape = false;

    private String[] items = null;
    /**
     * Operator code from Utilities.detectOperator, 0 when none matched; it picks which keyword
     * table and short code a FIRE press uses.
     */
    private int operator;
    
    /**
     * Empty here, so the constructor always draws a random banner path.
     */
    private String bannerPath = "";
    
    public ListScreen(
            MIDlet midlet,
            Displayable backScreen,
            int listType) {
        this.midlet = midlet;
        this.backScreen = backScreen;
        this.listType = listType;

        // Read once, before full-screen mode is set below, so they hold the canvas size at that
        // moment.
        screenWidth = getWidth();
        screenHeight = getHeight();


        // A square screen matches neither test and keeps the default portrait value.
        if (screenWidth > screenHeight) {
            landscape = true;
        } else if (screenWidth < screenHeight) {
            landscape = false;
        }

        operator = Utilities.detectOperator();
        setFullScreenMode(true);

        if (this.bannerPath.equals("")) {
            this.bannerPath = Utilities.randomBannerPath();
        }

        // The banner is scaled to 6 pixels narrower than the screen and 36 high; if loading fails
        // loadScaledImage returns null and TitleBar draws no image.
        this.titleBar = new TitleBar(
                "",
                0, 0,
                Utilities.loadScaledImage(this.bannerPath, screenWidth - 6, 36));
        
        this.backButton = new SoftKeyBar("", "Kembali");
        
        System.out.println("list ke: " + this.listType);
        // Cases 0 to 2 all show the same subscription menu and differ only in the keyword tables
        // FIRE uses; cases 3 and 4 show row 0 of a two-row table whose row 1 holds each item's SMS
        // keyword. Any other listType leaves items null, and the items.length read below then
        // throws NullPointerException.
        switch (this.listType) {
        	case 0:
                this.items = new String[Constants.subscriptionMenu.length];
                System.arraycopy(Constants.subscriptionMenu, 0, this.items, 0,
                        Constants.subscriptionMenu.length);

                this.menuList = new ListView(this.items);
                System.out.println("masuk ke: 1");
        		break;
        	case 1:
        		this.items = new String[Constants.subscriptionMenu.length];
                System.arraycopy(Constants.subscriptionMenu, 0, this.items, 0,
                        Constants.subscriptionMenu.length);

                this.menuList = new ListView(this.items);
                System.out.println("masuk ke: " + listType);
        		break;
        	case 2:
        		this.items = new String[Constants.subscriptionMenu.length];
                System.arraycopy(Constants.subscriptionMenu, 0, this.items, 0,
                        Constants.subscriptionMenu.length);

                this.menuList = new ListView(this.items);
                System.out.println("masuk ke: " + listType);
        		break;
        	case 3:
        		this.items = new String[Constants.wallpaperContent[0].length];
                System.arraycopy(Constants.wallpaperContent[0], 0, this.items, 0,
                        Constants.wallpaperContent[0].length);

                this.menuList = new ListView(this.items);
                
                System.out.println("masuk ke: " + listType);
        		break;
        	case 4:
        		this.items = new String[Constants.videoContent[0].length];
                System.arraycopy(Constants.videoContent[0], 0, this.items, 0,
                        Constants.videoContent[0].length);

                this.menuList = new ListView(this.items);
                
                System.out.println("masuk ke: " + listType);
        		break;
        	case 5:
        		this.items = new String[Constants.heartSong.length];
                System.arraycopy(Constants.heartSong, 0, this.items, 0,Constants.heartSong.length);
                
                this.menuList = new ListView(this.items);
                
                System.out.println("masuk ke: " + listType);
        		break;
        }

        // Window height is at most 6 rows in landscape and 8 in portrait, fewer for short lists;
        // for example 10 items in portrait give 8 and 4 items give 4. visibleRowCount applies the
        // same rule later.
        if (landscape) {

            if (this.items.length <= 6) {
                this.visibleCount = this.items.length;
            } else {
                this.visibleCount = 6;
            }

        } else {
            if (this.items.length <= 8) {
                this.visibleCount = this.items.length;
            } else {
                this.visibleCount = 8;
            }
        }
    }

    protected final void paint(Graphics g) {
        // The list is drawn first so the title bar and soft-key bar paint over its top and bottom.
        this.menuList.drawList(g, this, startIndex, visibleCount, cursor);

        // TitleBar keeps red at 255 and uses green and blue, so the selected banner is filled
        // 255,210,210 and the unselected one pure red.
        if (this.cursor == -1) {
            this.titleBar.draw(g, 255, 210, 210, this, 0, 0, 0);
        } else {
            this.titleBar.draw(g, 255, 0, 0, this, 0, 0, 0);
        }
        this.backButton.drawBar(g, Graphics.TOP | Graphics.LEFT, this, 0, 0, 0);
    }

    protected final void keyPressed(int keyCode) {
        switch (getGameAction(keyCode)) {
        // At the top row the window is reset to the start and the cursor then falls to -1,
        // selecting the banner; pressing UP again keeps it at -1. When the cursor sits on the
        // first shown row, the window shifts up by one before the decrement, so startIndex 2,
        // visibleCount 10, cursor 2 becomes 1, 9, 1.
        case Canvas.UP:
            if (cursor <= 0) {
                cursor = 0;
                startIndex = 0;
                visibleCount = this.visibleRowCount();
                
            } else if (cursor == startIndex) {
                cursor = startIndex;
                startIndex--;
                visibleCount--;
            }
            cursor--;

            System.out.println(
                    "kursor: " + String.valueOf(cursor) + " " +
                    "startArr: " + String.valueOf(this.startIndex));
            repaint();
            break;

        // Stepping past the last shown row shifts the window down by one: with 12 items in
        // portrait, cursor 7 becomes 8, equal to visibleCount 8, so startIndex becomes 1 and
        // visibleCount 9. Running off the list end is then clamped: from startIndex 4,
        // visibleCount 12, cursor 11 the step gives cursor 12, and the second test resets
        // startIndex to 12 - 8 = 4, visibleCount to 12 and cursor to 11.
        case Canvas.DOWN:
            cursor++;
            if (cursor == visibleCount) {
                cursor = visibleCount;
                startIndex++;
                visibleCount++;
            }
            if (cursor == items.length) {
                startIndex = items.length - this.visibleRowCount();
                visibleCount = items.length;
                cursor = visibleCount - 1;
            }
            
            System.out.println(
                    "kursor: " + String.valueOf(cursor) + " " +
                    "startArr: " + String.valueOf(this.startIndex));
            repaint();
            break;

        case Canvas.FIRE:
        	System.out.println("SubMenu: " + this.listType);
        	System.out.println("kursor: " + String.valueOf(cursor));
        	
        	// cursor -1 means the banner at the top is selected
        	if (cursor == -1) {
        		System.out.println("Open http....");
        		try {
					// The failure is only printed, and the break leaves the outer switch so no
					// item action runs.
					Midlet.getInstance().platformRequest("http://m.portal.example");
				} catch (ConnectionNotFoundException e) {
					e.printStackTrace();
				}
				break;
        	}
        	
        	// Keyword arrays are indexed by cursor, so wherever every row may send, each array
        	// needs at least as many entries as items, or the lookup throws
        	// ArrayIndexOutOfBoundsException.
        	switch (this.listType) {
        		case 0:
        			// Operator 1 sends only for row 0, from its own keyword table; operators 3 and
        			// 4 send the keyword for any row; every other code, including 0 for unknown,
        			// sends only for row 0 and shows the not-available alert otherwise.
        			switch (operator) {
                    case 1:
                        if(cursor == 0) {
                            Utilities.sendSms(operator, Constants.celebKeywords[cursor], false);
                            showAlert("Terima kasih, permintaan Anda sedang diproses!");
                        } else showAlert("Maaf, layanan ini belum tersedia untuk operator Anda!");
                        break;
                        
                    case 3:
                    case 4:
                        Utilities.sendSms(operator, Constants.sexyKeywords[cursor], false);
                        showAlert("Terima kasih, permintaan Anda sedang diproses!");
                        break;
                        
                    default:
                        if(cursor == 0) {
                            Utilities.sendSms(operator, Constants.sexyKeywords[cursor], false);
                            showAlert("Terima kasih, permintaan Anda sedang diproses!");
                        } else showAlert("Maaf, layanan ini belum tersedia untuk operator Anda!");
                    }
        			break;
        		case 1:
        			switch (operator) {
                    case 1:
                        if(cursor == 0) {
                            Utilities.sendSms(operator, Constants.romanKeywords[cursor], false);
                            showAlert("Terima kasih, permintaan Anda sedang diproses!");
                        } else showAlert("Maaf, layanan ini belum tersedia untuk operator Anda!");
                        break;
                        
                    case 3:
                    case 4:
                        Utilities.sendSms(operator, Constants.romanticKeywords[cursor], false);
                        showAlert("Terima kasih, permintaan Anda sedang diproses!");
                        break;
                        
                    default:
                        if(cursor == 0) {
                            Utilities.sendSms(operator, Constants.romanticKeywords[cursor], false);
                            showAlert("Terima kasih, permintaan Anda sedang diproses!");
                        } else showAlert("Maaf, layanan ini belum tersedia untuk operator Anda!");
                    }
        			break;
        		case 2:
        			switch (operator) {
                    case 1:
                        if(cursor == 0) {
                            Utilities.sendSms(operator, Constants.sweetSlKeywords[cursor], false);
                            showAlert("Terima kasih, permintaan Anda sedang diproses!");
                        } else showAlert("Maaf, layanan ini belum tersedia untuk operator Anda!");
                        break;
                        
                    case 3:
                    case 4:
                        Utilities.sendSms(operator, Constants.sweetKeywords[cursor], false);
                        showAlert("Terima kasih, permintaan Anda sedang diproses!");
                        break;
                        
                    default:
                        if(cursor == 0) {
                            Utilities.sendSms(operator, Constants.sweetKeywords[cursor], false);
                            showAlert("Terima kasih, permintaan Anda sedang diproses!");
                        } else showAlert("Maaf, layanan ini belum tersedia untuk operator Anda!");
                    }
        			break;
        		case 3:
        			// Row 1 of the content table holds the keyword for the item shown at the same
        			// index in row 0, and it is sent for any operator.
        			Utilities.sendSms(operator, Constants.wallpaperContent[1][cursor], false);
                    showAlert("Terima kasih, permintaan Anda sedang diproses!");
        			break;
        		case 4:
        			Utilities.sendSms(operator, Constants.videoContent[1][cursor], false);
                    showAlert("Terima kasih, permintaan Anda sedang diproses!");
        			break;
        		case 5:
        			// The heart list ignores the cursor: operators 1, 2 and 3 each get their own
        			// instruction alert and a keyword from row 1 of shortCodeTable, using column
        			// 2, 0 and 1 respectively, and the true flag makes sendSms use the same column
        			// of row 2 as the short code.
        			switch (operator) {
                    case 1:
                        showAlert(Constants.heartInstructionIndosat[0]);
                        Utilities.sendSms(operator, Constants.shortCodeTable[1][2], true);
                        showAlert("Terima kasih, permintaan Anda sedang diproses!");
                        break;
                        
                    case 2:
                        showAlert(Constants.heartInstructionTelkomsel[0]);
                        Utilities.sendSms(operator, Constants.shortCodeTable[1][0], true);
                        showAlert("Terima kasih, permintaan Anda sedang diproses!");
                        break;
                        
                    case 3:
                        showAlert(Constants.heartInstructionXl[0]);
                        Utilities.sendSms(operator, Constants.shortCodeTable[1][1], true);
                        showAlert("Terima kasih, permintaan Anda sedang diproses!");
                        break;
                        
                    default:
                        showAlert("Maaf, layanan ini belum tersedia untuk operator Anda!");
                        break;
                    }
        			break;
        	}
            break;
        }
        
        // Compared to the raw key code rather than a game action, so it is checked after any
        // game-action handling above.
        if (keyCode == KeyCanvas.exitKey) {
            Display.getDisplay(this.midlet).setCurrent(this.backScreen);
        }
    }

    /**
     * The alert closes after 3000 ms and the display then returns to this canvas; the message is
     * also printed to the console.
     */
    private void showAlert(String msg) {
        Alert a = new Alert("Info", msg, null, AlertType.INFO);
        a.setTimeout(3000);
        Display.getDisplay(this.midlet).setCurrent(a, this);

        System.out.println(msg);
    }

    /**
     * Recomputes the window height with the constructor's rule, 6 rows in landscape or 8 in
     * portrait, capped at items.length; UP uses it to reset the window and DOWN to clamp it at the
     * list end.
     */
    private int visibleRowCount() {
        int visible;
        if (this.landscape) {
            if (this.items.length <= 6) {
                visible = this.items.length;
            } else {
                visible = 6;
            }

        } else {
            if (this.items.length <= 8) {
                visible = this.items.length;
            } else {
                visible = 8;
            }
        }

        return visible;
    }
}
