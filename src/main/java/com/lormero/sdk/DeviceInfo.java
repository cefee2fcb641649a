/*
 * Answers questions about the running process and app from platform services, through static
 * helpers that keep no state.
 */
package com.lormero.sdk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;

import java.util.List;

/** Facts about this process and app. */
final class DeviceInfo {

    private DeviceInfo() {
    }

    static String getProcessName() {
        return Application.getProcessName();
    }

    static boolean isForegroundProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager or process list counts as not foreground.
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                // Lower importance values mean more important, so only IMPORTANCE_FOREGROUND or a
                // lower value passes; a visible but unfocused process does not.
                return process.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /** The activity that a context belongs to, or null. */
    static Activity getActivity(Context context) {
        // Walks down the base contexts of wrappers such as ContextThemeWrapper; a chain that
        // reaches a plain Context without meeting an Activity ends in null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
