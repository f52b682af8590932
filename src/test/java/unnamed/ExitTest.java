package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.microemu.MIDletBridge;

import com.calrivik.midlet.Midlet;

/** Apart from the other tests: after this the MIDlet is gone. */
public class ExitTest {

    @Test
    public void theRightSoftKeyOnTheMenuEndsTheMidlet() throws Exception {
        Phone.key(Phone.menu(), KeyCanvas.exitKey);
        // The result of waitUntil is ignored; the assertion below reports a MIDlet still running
        // after 5 s.
        Phone.waitUntil(() -> MIDletBridge.getMIDletContext(Midlet.getInstance()) == null);
        assertEquals(null, MIDletBridge.getMIDletContext(Midlet.getInstance()));
    }
}
