package com.calrivik.midlet;

import java.util.TimerTask;

/**
 * Class ini merupakan timer task yang digunakan untuk memicu timer
 * agar mengeksekusi task yang diinginkan. Pada class ini digunakan untuk pergantian tampilan dari
 * splash screen ke canvas utama.
 */
final class SplashTask extends TimerTask {

    private final Midlet midlet;

    SplashTask(Midlet midlet) {
        this.midlet = midlet;
    }

    /**
     * method yang dijalankan ketika timer telah berdering
     */
    public final void run() {
        // The menu canvas must already exist; startTimer creates it before scheduling this task.
        Midlet.getDisplay(midlet).setCurrent(Midlet.getMenuCanvas(midlet));
    }
}
