// Stand-in for the call SDK's Logger (missing from its in-tree fragment): writes to Android's log.
package com.dalnoria;

import android.util.Log;

final class Logger
{
    private static final String TAG = "PhoneAPI";

    private Logger()
    {
    }

    static void debug( String message )
    {
        Log.d( TAG, message );
    }

    static void error( String message )
    {
        Log.e( TAG, message );
    }
}
