/*
 * Static helpers shared by the screens: sending a keyword SMS to a short code chosen by operator,
 * detecting the operator from the SMS center address system property, scaling images by per-pixel
 * clipped drawing, caching the background image and choosing a random banner path. The operator
 * code returned by detectOperator is what the screens later pass back into sendSms.
 */
package unnamed;

import java.io.IOException;
import java.util.Random;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public final class Utilities {

    /**
     * Loaded on the first request and reused afterwards, so sizes passed to later calls are
     * ignored.
     */
    private static Image backgroundImage = null;

    public static void sendSms(int operator,
            String keyword, boolean useSpecialShortCode) {
    // With the special flag, operators 1, 2 and 3 take columns 2, 0 and 1 of shortCodeTable row 2,
    // and any other operator keeps the default; without it only operator 1 changes code.
    String shortCode = "9987";
    
        // special shortcodes come from the table; otherwise operator 1 has its own shortcode
        if (useSpecialShortCode) {
            switch (operator) {
            case 1:
                shortCode = Constants.shortCodeTable[2][2];
                break;
            case 2:
                shortCode = Constants.shortCodeTable[2][0];
                break;
            case 3:
                shortCode = Constants.shortCodeTable[2][1];
                break;
            }
        } else if (operator == 1) {
            shortCode = "5799";
        }

        
        // Every message is the keyword followed by the same fixed suffix.
        String msg = keyword.concat(" **ANDAH_JME**");
        
        try {
            MessageConnection smsConn = (MessageConnection)Connector.open(
                    "sms://" + shortCode);
            try {
                TextMessage smsMsg =
                        (TextMessage) smsConn.newMessage(MessageConnection.TEXT_MESSAGE);
                smsMsg.setPayloadText(msg);
                smsConn.send(smsMsg);

                System.out.println(smsMsg.getPayloadText()
                        + " to " + smsMsg.getAddress());
            } finally {
                // The connection is closed whether or not the message was sent.
                smsConn.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the SMS center address against five number tables in turn, so a later table that
     * matches overrides an earlier one; returns 0 when the property is absent or nothing matches.
     */
    public static int detectOperator() {
        String smscAddr = System.getProperty("wireless.messaging.sms.smsc");
        int oper;
        int i;

        oper = 0;

        if (smscAddr != null) {
            for (i = 0; i < Constants.indosatSmscNumbers.length; i++) {
                if (smscAddr.equals(Constants.indosatSmscNumbers[i])) {
                    oper = 1;
                }
            }

            for (i = 0; i < Constants.axisSmscNumbers.length; i++) {
                if (smscAddr.equals(Constants.axisSmscNumbers[i])) {
                    oper = 4;
                }
            }

            for (i = 0; i < Constants.telkomselSmscNumbers.length; i++) {
                if (smscAddr.equals(Constants.telkomselSmscNumbers[i])) {
                    oper = 2;
                }
            }

            for (i = 0; i < Constants.xlSmscNumbers.length; i++) {
                if (smscAddr.equals(Constants.xlSmscNumbers[i])) {
                    oper = 3;
                }
            }

            for (i = 0; i < Constants.threeSmscNumbers.length; i++) {
                if (smscAddr.equals(Constants.threeSmscNumbers[i])) {
                    oper = 5;
                }
            }
        }

        return oper;
    }

    public static Image loadScaledImage(String resourcePath, int dstWidth,
            int dstHeight) {
        Image source = null;
        Image img = null;

        try {
            source = Image.createImage(resourcePath);

            int width = source.getWidth();
            int height = source.getHeight();

            // A height of -1 keeps the aspect ratio: a 200 by 100 source scaled to width 120 gets
            // height 60.
            if (dstHeight == -1) {
                dstHeight = dstWidth * height / width;
            }

            Image scaled = Image.createImage(dstWidth, dstHeight);
            Graphics g = scaled.getGraphics();

            // Nearest-neighbour scaling: each destination pixel is clipped to 1 by 1 and the whole
            // source is drawn shifted so that source pixel x * width / dstWidth lands on x; with
            // width 200 and dstWidth 100, x = 10 gives dx = -10, placing source pixel 20 there.
            // This costs one draw call per destination pixel.
            for (int y = 0; y < dstHeight; y++) {
                for (int x = 0; x < dstWidth; x++) {
                    g.setClip(x, y, 1, 1);
                    int dx = x - (x * width / dstWidth);
                    int dy = y - (y * height / dstHeight);
                    g.drawImage(source, dx, dy, Graphics.LEFT | Graphics.TOP);
                }
            }

            // Returns an immutable copy of the mutable drawing buffer.
            img = Image.createImage(scaled);
        } catch (IOException e) {
            e.printStackTrace();
            img = null;
        }

        return img;
    }

    public static Image getBackgroundImage(int width, int height) {
        if (backgroundImage == null) {
            backgroundImage = loadScaledImage("/background.jpg",
                    width, height);
        }

        return backgroundImage;
    }

    public static String randomBannerPath() {
        int n;

        Random randomized = new Random();
        // n is the remainder by 3 plus 1, so paths ordinarily run from /banner_1.png to
        // /banner_3.png.
        n = Math.abs(randomized.nextInt()) % 3 + 1;
        System.out.println("Generated : " + n);
        
        String path = "/banner_".concat(String.valueOf(n)).concat(".png");
        
        System.out.println(path);
        
        return path;
    }
}
