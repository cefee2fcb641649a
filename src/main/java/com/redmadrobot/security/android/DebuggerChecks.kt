package com.redmadrobot.security.android

import android.content.Context
import android.content.pm.ApplicationInfo

import com.redmadrobot.security.Initializable

/**
 * Checks whether the application is debuggable
 */
internal object DebuggerChecks : Initializable {

    /**
     * Set only by init; hasDebugFlag throws UninitializedPropertyAccessException if called first.
     * Its test parses as (flags and FLAG_DEBUGGABLE) != 0.
     */
    private lateinit var appContext: Context

    /**
     * Returns whether or not the application debug flag is set in the manifest
     * @return If the debug flag is set;
     */
    fun hasDebugFlag() = appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    override fun init(context: Context) {
        appContext = context
    }
}
