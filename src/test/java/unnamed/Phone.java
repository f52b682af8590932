package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

import com.calrivik.midlet.Midlet;

/**
 * Test helper: runs the MIDlet once per test JVM in MicroEmulator's headless host on a 128x160
 * screen, presses its keys and reads the screens' state.
 */
public final class Phone {

    /** What the host was told, such as the URL of each platformRequest. */
    public static final List<String> messages = new Vector<String>();

    /**
     * Launches the host only while no Midlet instance exists, so all test classes in the JVM share
     * one MIDlet; returns its Display.
     */
    public static Display start() throws Exception {
        if (Midlet.getInstance() == null) {
            // Set before the host starts, so AWT opens no window.
            System.setProperty("java.awt.headless", "true");
            // Keeps each host message's text so tests can check the platformRequest URLs.
            Message.addListener((level, title, text, e) -> messages.add(text));
            Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "128", "160",
                    Midlet.class.getName()});
        }
        return Display.getDisplay(Midlet.getInstance());
    }

    /** Waits up to 5 s for the condition to hold, and tells whether it does. */
    public static boolean waitUntil(Callable<Boolean> condition) throws Exception {
        // 100 tries of 50 ms give the 5 s limit; the condition is checked once more after the
        // loop.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(50);
        }
        return condition.call();
    }

    /** Waits for a screen of the type to be current, and returns it. */
    public static <T> T await(Class<T> type) throws Exception {
        if (!waitUntil(() -> type.isInstance(start().getCurrent()))) {
            throw new AssertionError(type.getSimpleName() + " is not current but " + start().getCurrent());
        }
        return type.cast(start().getCurrent());
    }

    /** The menu, with its highlight back on the banner. */
    public static MenuCanvas menu() throws Exception {
        MenuCanvas menu = await(MenuCanvas.class);
        // Eight UP presses reach the banner at -1 even from the lowest row, 6.
        press(menu, Canvas.UP, 8);
        return menu;
    }

    /** Opens a menu row and returns the screen it shows. */
    public static Canvas open(int row) throws Exception {
        MenuCanvas menu = menu();
        // Row r is r+1 presses below the banner, which menu() left highlighted.
        press(menu, Canvas.DOWN, row + 1);
        press(menu, Canvas.FIRE, 1);
        // If the screen never changes, this gives up after 5 s and the menu itself is returned.
        waitUntil(() -> start().getCurrent() != menu);
        return (Canvas) start().getCurrent();
    }

    public static void press(Canvas screen, int gameAction, int times) throws Exception {
        for (int i = 0; i < times; i++) {
            key(screen, screen.getKeyCode(gameAction));
        }
    }

    public static void key(Canvas screen, int keyCode) throws Exception {
        // keyPressed is protected in Canvas; reflection calls it on the test thread, with no
        // matching release.
        Method keyPressed = Canvas.class.getDeclaredMethod("keyPressed", int.class);
        keyPressed.setAccessible(true);
        keyPressed.invoke(screen, keyCode);
    }

    /** Reads a private field of a screen, such as its cursor. */
    public static Object field(Object screen, String name) throws Exception {
        // getDeclaredField looks only in the screen's own class, not its superclasses.
        Field f = screen.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(screen);
    }
}
