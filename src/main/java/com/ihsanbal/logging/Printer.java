package com.ihsanbal.logging;

import android.util.Log;

import java.util.logging.Level;
import java.util.logging.Logger;

class Printer {

    private static int index = 0;

    private static String[] prefixes = {". ", " ."};

    /**
     * index is shared static state and starts at 0. The first prefixed call therefore uses
     * prefixes[1], the next prefixes[0], and so on.
     */
    private static String getFinalTag(String tag, boolean addEmptySpace) {
        if (addEmptySpace) {
            // alternate between the two prefixes so consecutive tags differ
            index = (index + 1) % 2;
            return prefixes[index] + tag;
        }
        return tag;
    }

    /**
     * Any flag other than Log.INFO is logged at Level.WARNING.
     */
    static void log(int flag, String tag, String message, boolean addEmptySpace) {
        tag = getFinalTag(tag, addEmptySpace);
        // The logger name includes the prefix, so a prefixed tag and the bare tag give different
        // Logger instances.
        Logger logger = Logger.getLogger(tag);

        switch (flag) {
            case Log.INFO:
                logger.log(Level.INFO, message);
                break;
            default:
                logger.log(Level.WARNING, message);
        }
    }

}
