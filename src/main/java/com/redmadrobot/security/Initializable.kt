package com.redmadrobot.security

import android.content.Context

/**
 * Simple interface that provide initialization
 */
interface Initializable {

    /**
     * Initialize method, used to setup utils
     * @param context Current application context
     */
    fun init(context: Context)
}
