package com.elvevan.android.push_lite.event

import android.content.Context
import androidx.annotation.RestrictTo
import com.elvevan.android.push_lite.di.DaggerInjector
import javax.inject.Inject

/**
 * Hands the library's events (a push to show) to its event handler.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class PushSettingsManager(context: Context) : SettingsManager {

    @Inject
    lateinit var eventHandler: EventHandler

    init {
        DaggerInjector.getOrCreatePushComponent(context).inject(this)
    }

    override val libEventHandler: EventHandler
        get() = eventHandler
}
