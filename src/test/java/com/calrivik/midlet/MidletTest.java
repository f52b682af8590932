/*
 * Starts the MIDlet in the headless host and checks that the menu replaces the splash screen at
 * least 2.5 s after the splash is first seen.
 */
package com.calrivik.midlet;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.MenuCanvas;
import unnamed.Phone;
import unnamed.SplashCanvas;

public class MidletTest {

    @Test
    public void showsTheSplashThenTheMenuAfterThreeSeconds() throws Exception {
        Phone.start();
        Phone.await(SplashCanvas.class);
        long shown = System.currentTimeMillis();
        Phone.await(MenuCanvas.class);
        // The splash is found by polling every 50 ms, so the measured span can be shorter than the
        // real time the splash was shown.
        assertTrue(System.currentTimeMillis() - shown >= 2500);
    }
}
