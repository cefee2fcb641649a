/*
 * Detects signs of root access using four independent checks: build tags, installed packages with
 * known names, files at fixed paths, and whether a shell lookup for su prints anything. Only the
 * package check reads the context stored by init, so init must run before hasSuAppPackage or the
 * lateinit property throws. Each check stops at its first hit, and exceptions count as no hit.
 */
package com.redmadrobot.security.android

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.redmadrobot.security.Initializable

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

/**
 * Checks for whether or not the commonly used SU binary exists
 */
internal object RootChecks : Initializable {

    private lateinit var appContext: Context

    /**
     * Check if 'test-keys' in build tags
     */
    fun hasTestKeys(): Boolean = Build.TAGS?.contains("test-keys") ?: false

    /**
     * Check presence of various common root apps
     */
    fun hasSuAppPackage(): Boolean {
        val pm = appContext.packageManager
        listOf(
            "com.koushikdutta.superuser",
            "com.noshufou.android.su",
            "com.thirdparty.superuser",
            "com.zachspong.temprootremovejb",
            "com.ramdroid.appquarantine",
            "eu.chainfire.supersu")
            .forEach {
            try {
                // A missing package throws NameNotFoundException, so reaching the return means the
                // package is installed; it leaves both forEach and the function.
                pm.getPackageInfo(it, PackageManager.GET_ACTIVITIES)
                return true
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        return false
    }

    /**
     * Check presence of various common root files
     */
    fun hasSuAppFiles(): Boolean = listOf(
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
        "/su/sbin/su")
        .any {
            try {
                File(it).exists()
            } catch (e: Exception) {
                // Any exception, such as a denied access check, counts as absent, so one
                // unreadable path does not stop the scan.
                false
            }
        }


    /**
     * Trying to run su command
     */
    fun canExecuteSuCommands(): Boolean = listOf(
        "/system/xbin/which su",
        "/system/bin/which su",
        "which su")
        .any {
            var process: Process? = null
            try {
                process = Runtime.getRuntime().exec(it)
                val input: String? = BufferedReader(InputStreamReader(process
                        .inputStream)).use { reader -> reader.readLine() }
                // A null or empty first line means which printed nothing for su.
                if (input.isNullOrEmpty()) {
                    return@any false
                } else {
                    Runtime.getRuntime().exec(it).destroy()
                    return@any true
                }

            } catch (e: Exception) {
            } finally {
                // Runs on every exit, including the return@any branches.
                process?.destroy()
            }
            // Reached only after a caught exception.
            false
        }

    override fun init(context: Context) {
        appContext = context
    }
}
