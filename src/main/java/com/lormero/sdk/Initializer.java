package com.lormero.sdk;

import android.content.Context;

/** Prepares the SDK's modules when the app calls init. */
final class Initializer {

    private Initializer() {
    }

    static void init(Context context) {
        Logger.debug("Initializer", "Install id " + BackupFiles.getInstallId(context.getApplicationContext()));
    }
}
