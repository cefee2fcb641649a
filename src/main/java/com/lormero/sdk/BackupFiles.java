/*
 * Keeps the install id in a file in the app's files directory, and makes and writes a random UUID
 * when none can be read there.
 */
package com.lormero.sdk;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** The SDK's install id, in a file that the app's backup carries to a new device. */
final class BackupFiles {
    private static final String FILE_NAME = "lormero_sdk_id";

    private BackupFiles() {
    }

    static String getFileName() {
        return FILE_NAME;
    }

    /** The install id, made on first use. */
    static synchronized String getInstallId(Context context) {
        // The method is static synchronized, so two threads in one process cannot both find no
        // file and write different ids.
        File file = new File(context.getFilesDir(), FILE_NAME);
        try {
            if (file.exists()) {
                byte[] data = new byte[(int) file.length()];
                try (FileInputStream in = new FileInputStream(file)) {
                    // A short read falls through to the write below, so a file that reads
                    // incompletely is replaced by a new id.
                    if (in.read(data) == data.length) {
                        return new String(data, StandardCharsets.UTF_8);
                    }
                }
            }
            String id = UUID.randomUUID().toString();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(id.getBytes(StandardCharsets.UTF_8));
            }
            return id;
        } catch (IOException e) {
            Logger.error("BackupFiles", "Install id not kept: " + e);
            // If reading or writing fails, the fresh id returned is not stored, so each failing
            // call gives another one.
            return UUID.randomUUID().toString();
        }
    }
}
