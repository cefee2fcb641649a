/*
 * Heuristic root detection: Context.isRooted runs four independent checks in order and stops at
 * the first one that reports root. The checks look for a test-keys build tag, known superuser
 * apps, su binaries at fixed paths, and output from which su. Errors in any check are logged at
 * debug level under the RootUtils tag and counted as no evidence.
 */
package com.zalsavel.library.security

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import timber.log.Timber

private fun checkRootManagementApps(context: Context): Boolean {
    val packageManager = context.packageManager
    val packages = arrayListOf(
        "com.koushikdutta.superuser",
        "com.noshufou.android.su",
        "com.thirdparty.superuser",
        "com.zachspong.temprootremovejb",
        "com.ramdroid.appquarantine",
        "eu.chainfire.supersu",
    )
    for (key in packages) {
        try {
            // Throws NameNotFoundException when the package is absent; the exception is logged and
            // the loop moves to the next name.
            packageManager.getPackageInfo(key, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            logException(e)
        }
    }
    return false
}

private fun checkSuBinaryFiles(): Boolean {
    val paths = arrayListOf(
        "/system/app/Superuser.apk",
        "/sbin/su",
        "/system/bin/su",
        "/system/xbin/su",
        "/data/local/xbin/su",
        "/data/local/bin/su",
        "/system/sd/xbin/su",
        "/system/su",
        "/system/bin/.ext/.su",
        "/system/usr/we-need-root/su-backup",
        "/system/xbin/mu",
        "/su/sbin/su",
    )
    for (path in paths) {
        val exists = try {
            File(path).exists()
        } catch (e: Exception) {
            logException(e)
            false
        }
        if (exists) return true
    }
    return false
}

private fun checkSuWhichCommand(): Boolean {
    val suWhichCommands = arrayListOf(
        "/system/xbin/which su",
        "/system/bin/which su",
        "which su",
    )
    for (command in suWhichCommands) {
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec(command)
            // Only the first output line is read, and any non-empty line counts as su being found.
            if (
                BufferedReader(InputStreamReader(process.inputStream, Charsets.UTF_8))
                    .use { it.readLine() }
                    .isNullOrEmpty()
                    .not()
            ) return true
        } catch (e: Exception) {
            logException(e)
        } finally {
            // Each spawned process is destroyed whether the command succeeded, failed or found su.
            process?.destroy()
        }
    }
    return false
}

private fun isTestKeysBuild(): Boolean {
    // Build.TAGS may be null, which yields false.
    return Build.TAGS?.contains("test-keys") == true
}

private const val TAG = "RootUtils"

private fun logException(e: Exception) {
    Timber.tag(TAG).d(e)
}

fun Context.isRooted(): Boolean = isTestKeysBuild() ||
    checkRootManagementApps(applicationContext) ||
    checkSuBinaryFiles() ||
    checkSuWhichCommand()
