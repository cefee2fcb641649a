package com.redmadrobot.freud

import android.app.Application

/**
 * Both Freud lists hold this contract, so one plugin can serve product or tracking. The exact,
 * case-sensitive TAG value is what sendExclude and sendInclude match against.
 */
interface AnalyticsPlugin {
    /**
     * Tag for separation plugins in [com.redmadrobot.freud.Freud] send the functions.
     * For example:
     *
     * ```
     *      override val TAG = "AppMetrica"
     * ```
     */
    val TAG: String

    /**
     * This function is needed for initialising your analytic system.
     * Example:
     *
     * ```
     *      override fun init(context: Application){
     *          AppMetrica.activate(context, config)
     *      }
     * ```
     */
    fun init(context: Application)

    /**
     * This function is needed for passing events into your analytic system.
     * Example:
     *
     * ```
     *      override fun send(eventName: String, params: Map<String, Any>?){
     *          AppMetrica.reportEvent(eventName, params)
     *      }
     * ```
     */
    fun send(eventName: String, params: Map<String, Any>?)
}
