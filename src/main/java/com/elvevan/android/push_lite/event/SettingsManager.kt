/*
 * Declares read access to one EventHandler, which implementers must supply.
 */
package com.elvevan.android.push_lite.event

internal interface SettingsManager {

    val libEventHandler: EventHandler
}
