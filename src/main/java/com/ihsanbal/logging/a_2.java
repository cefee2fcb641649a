package com.ihsanbal.logging;

import android.util.Log;

import java.util.logging.Level;
import java.util.logging.Logger;

class a_2 {

    private static int b = 0;

    private static String[] a = {". ", " ."};

    /**
     * b is shared static state and starts at 0. The first prefixed call therefore uses a[1], the
     * next a[0], and so on.
     */
    private static String a(String tag, boolean addEmptySpace) {
        if (addEmptySpace) {
            // alternate between the two prefixes so consecutive tags differ
            b = (b + 1) % 2;
            return a[b] + tag;
        }
        return tag;
    }

    /**
     * Any flag other than Log.INFO is logged at Level.WARNING.
     */
    static void b(int flag, String tag, String message, boolean addEmptySpace) {
        tag = a(tag, addEmptySpace);
        // The logger name includes the prefix, so a prefixed tag and the bare tag give different
        // Logger instances.
        Logger logger = Logger.getLogger(addEmptySpace ? tag : tag);

        switch (flag) {
            case Log.INFO:
                logger.log(Level.INFO, message);
                break;
            default:
                logger.log(Level.WARNING, message);
        }
    }

}
