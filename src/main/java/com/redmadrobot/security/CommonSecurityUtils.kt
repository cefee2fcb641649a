package com.redmadrobot.security

import android.content.Context

import com.redmadrobot.security.android.DebuggerChecks
import com.redmadrobot.security.android.RootChecks

/**
 * Provides device integrity checks
 */
object CommonSecurityUtils : Initializable {

    private var skipChecks: Boolean = false

    /**
     * Initialize method, used to setup utils
     * @param context Current application context
     */
    override fun init(context: Context) {
        // When checks are skipped, the lateinit contexts in RootChecks and DebuggerChecks stay
        // unset, so isRooted and runUnderDebbuger would throw if called.
        if (!skipChecks) {
            RootChecks.init(context)
            DebuggerChecks.init(context)
        }
    }

    /**
     * Returns whether or not the device is rooted
     */
    fun isRooted(): Boolean = RootChecks.hasTestKeys()
            || RootChecks.hasSuAppPackage()
            || RootChecks.hasSuAppFiles()
            || RootChecks.canExecuteSuCommands()

    /**
     * Returns whether or not the application debug flag is set
     */
    fun runUnderDebbuger() = DebuggerChecks.hasDebugFlag()
}
