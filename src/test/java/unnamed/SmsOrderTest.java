/*
 * Checks which SMS each list sends when FIRE is pressed on one of its lines, under different SMS
 * centre numbers. order() sets or clears the SMS centre property, empties Connection.sent, opens a
 * menu row, moves to a line and presses FIRE. It then waits for the expected alert, exits to the
 * menu and turns each recorded message into an "address text" string. The tests expect the short
 * code and keyword to depend on the centre number, which Utilities.detectOperator maps to an
 * operator index. Some rows send nothing and show the "Maaf" alert for certain centres, or when
 * none is set.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;

import javax.wireless.messaging.TextMessage;

import org.junit.Test;
import org.microemu.cldc.sms.Connection;

public class SmsOrderTest {

    /**
     * Both are only prefixes, because isAlert matches the start of the alert's string.
     */
    private static final String THANKS = "Terima kasih";
    private static final String SORRY = "Maaf";
    private static final List<String> NOTHING = Collections.emptyList();

    /**
     * With the phone's SMS centre at smsc (null for none), opens menu row `row`, presses FIRE on
     * list line `line` (-1 is the banner), waits for the alert that starts with `alert` (null for
     * none) and returns the address and text of each SMS sent.
     */
    private static List<String> order(String smsc, int row, int line, String alert) throws Exception {
        setSmsCentre(smsc);
        Connection.sent.clear();
        Canvas list = Phone.open(row);
        Phone.press(list, line < 0 ? Canvas.UP : Canvas.DOWN, Math.abs(line));
        Phone.press(list, Canvas.FIRE, 1);
        // When alert is null the test does not wait at all. The failure message names whatever
        // screen is current.
        assertTrue("no alert " + alert + " but " + Phone.start().getCurrent(),
                alert == null || Phone.waitUntil(() -> isAlert(alert)));
        // Phone.key calls the list's keyPressed directly, so the exit reaches the list even while
        // an alert is current.
        Phone.key(list, KeyCanvas.exitKey);

        List<String> sent = new ArrayList<String>();
        for (TextMessage message : Connection.sent) {
            sent.add(message.getAddress() + " " + message.getPayloadText());
        }
        return sent;
    }

    private static void setSmsCentre(String number) {
        if (number == null) {
            System.clearProperty("wireless.messaging.sms.smsc");
        } else {
            System.setProperty("wireless.messaging.sms.smsc", number);
        }
    }

    private static boolean isAlert(String text) throws Exception {
        Object current = Phone.start().getCurrent();
        return current instanceof Alert && ((Alert) current).getString().startsWith(text);
    }

    @Test
    public void subscriptionListsOrderTheirKeyword() throws Exception {
        assertEquals(asList("sms://9987 SEXY **ANDAH_JME**"), order(null, 0, 0, THANKS));
        assertEquals(asList("sms://9987 ROMANTIS **ANDAH_JME**"), order(null, 1, 0, THANKS));
        assertEquals(asList("sms://9987 SWEET **ANDAH_JME**"), order(null, 2, 0, THANKS));
    }

    @Test
    public void wallpaperListOrdersTheChosenTitle() throws Exception {
        assertEquals(asList("sms://9987 WALL 10714 **ANDAH_JME**"), order(null, 3, 9, THANKS));
    }

    @Test
    public void videoListOrdersTheChosenTitle() throws Exception {
        assertEquals(asList("sms://5799 WALL 10694 **ANDAH_JME**"), order("+62816124", 4, 2, THANKS));
    }

    @Test
    public void ringBackToneIsOrderedFromEachOperatorsOwnShortCode() throws Exception {
        // Each of the first three centres must send to its own short code with its own keyword.
        // The last centre and no centre send nothing and answer with the "Maaf" alert.
        assertEquals(asList("sms://808 SET 644401 **ANDAH_JME**"), order("+62816124", 5, 0, THANKS));
        assertEquals(asList("sms://1212 ASMAH **ANDAH_JME**"), order("+62811000000", 5, 0, THANKS));
        assertEquals(asList("sms://1818 11401305 **ANDAH_JME**"), order("+628184450095", 5, 0, THANKS));
        assertEquals(NOTHING, order("+628315000032", 5, 0, SORRY));
        assertEquals(NOTHING, order(null, 5, 0, SORRY));
    }

    @Test
    public void subscriptionRowsOfferedDependOnTheOperator() throws Exception {
        assertEquals(asList("sms://5799 BEKEN **ANDAH_JME**"), order("+62816124", 0, 0, THANKS));
        assertEquals(NOTHING, order("+62816124", 0, 1, SORRY));
        assertEquals(asList("sms://9987 REG SEXY **ANDAH_JME**"), order("+62818445009", 0, 1, THANKS));
        assertEquals(asList("sms://9987 REG SEXY **ANDAH_JME**"), order("+628315000032", 0, 1, THANKS));
        assertEquals(NOTHING, order(null, 0, 1, SORRY));
    }

    @Test
    public void detectOperatorMatchesTheSmsCentreNumber() {
        String[] numbers = {null, "+62816999", "+6281615", "+6281100000", "+62818445009", "+628315000032", "+6289644000001"};
        for (int operator = 0; operator < numbers.length; operator++) {
            setSmsCentre(numbers[operator]);
            // The expected index is operator - 1 with a floor of 0. Null and the first number both
            // give 0, and "+6281100000" at position 3 gives 2.
            assertEquals(numbers[operator], Math.max(operator - 1, 0), Utilities.detectOperator());
        }
    }

    @Test
    public void fireOnAListsBannerOnlyOpensThePortal() throws Exception {
        Phone.messages.clear();
        // FIRE on a list's banner must send no SMS, whatever the centre; the two presses together
        // must give two host messages.
        assertEquals(NOTHING, order("+62816124", 5, -1, null));
        assertEquals(NOTHING, order(null, 3, -1, null));
        Phone.waitUntil(() -> Phone.messages.size() >= 2);
        assertEquals(2, Phone.messages.size());
    }
}
