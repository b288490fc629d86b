/*
 * Polls a condition for the tests whose work runs on background threads.
 */
package com.ralrefen.openlauncher;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Waits for work on real threads: idles the main looper and polls the condition, with real time
 * between polls, until it holds or 20 s pass (HomeOptimizing's scan alone takes 8.4 s). The caller
 * asserts afterwards.
 */
public class Await {
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        // Idling once before the first check lets main-thread work that is already posted count
        // toward the condition.
        ShadowLooper.idleMainLooper();
        // On timeout the loop just returns; the condition is not checked again here.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
    }
}
