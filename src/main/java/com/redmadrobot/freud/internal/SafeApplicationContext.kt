/*
 * Delegated property holding the Application once it is set; reading before the first write throws
 * IllegalStateException, and each later write replaces the stored value.
 */
package com.redmadrobot.freud.internal

import android.app.Application
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class SafeApplicationContext : ReadWriteProperty<Any?, Application> {
    private var application: Application? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): Application {
        return application ?: throw IllegalStateException("You have to call \"Freud.install(applicationContext)\" method first.")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Application) {
        application = value
    }
}
