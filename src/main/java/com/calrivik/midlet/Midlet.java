package com.calrivik.midlet;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.MenuCanvas;
import unnamed.SplashCanvas;

/**
 * Holds the single MIDlet reference in a static so canvases can reach platformRequest through
 * getInstance.
 */
public class Midlet extends MIDlet {

    private Display display;
    private Timer timer;
    private TimerTask timerTask;
    private SplashCanvas splashCanvas;
    private MenuCanvas menuCanvas;
    private static Midlet instance;


    /**
     * Returns null until the constructor has run.
     */
    public static Midlet getInstance() {
        return instance;
    }

    public Midlet() {
        instance = this;
    }

    public void startApp() {
        // dapatkan instansi canvas dan set  canvas yang aktif
        display = Display.getDisplay(this);
        splashCanvas = new SplashCanvas(this);
        display.setCurrent(splashCanvas);
    }

    /**
     * Called from the splash canvas on hide; throws if startTimer has not run first, since both
     * fields are still null.
     */
    public void stopTimer() {
        timer.cancel();
        timerTask.cancel();
    }

    /**
     * Runs on every splash show, so each show builds a fresh menu canvas and a new timer.
     */
    public void startTimer() {
        timer = new Timer();
        menuCanvas = new MenuCanvas(this);
        // jalankan timer task setelah 3 detik
        timerTask = new SplashTask(this);
        // One-shot task: the switch to the menu fires once, 3000 ms after the splash is shown.
        timer.schedule(timerTask, 3000);
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }

    /**
     * Both paths end in notifyDestroyed, so it is signalled twice here.
     */
    public void exitMIDlet() {
        destroyApp(false);
        notifyDestroyed();
    }

    /**
     * Mendapatkan menu canvas
     * @param m instance Midlet
     * @return menu canvas
     */
    static MenuCanvas getMenuCanvas(Midlet m) {
        return m.menuCanvas;
    }

    /**
     * Mendapatkan object display
     * @param m instance dari MIDlet
     * @return display object
     */
    static Display getDisplay(Midlet m) {
        return m.display;
    }
}
