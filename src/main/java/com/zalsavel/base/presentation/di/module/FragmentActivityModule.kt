/*
 * Toothpick module that exposes one activity under both the Activity and FragmentActivity keys,
 * and binds ScreenSize to a provider class that Toothpick constructs by injecting that Activity.
 */
package com.zalsavel.base.presentation.di.module

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.zalsavel.library.presentation.system.entity.ScreenSize
import com.zalsavel.library.presentation.system.screenSize
import javax.inject.Inject
import javax.inject.Provider
import toothpick.config.Module
import toothpick.ktp.binding.bind

class FragmentActivityModule(activity: FragmentActivity) : Module() {

    init {
        bind(Activity::class).toInstance(activity)
        bind(FragmentActivity::class).toInstance(activity)

        bind(ScreenSize::class).toProvider(ScreenSizeProvider::class)
    }

    class ScreenSizeProvider @Inject constructor(private val activity: Activity) : Provider<ScreenSize> {
        /**
         * Nothing is cached here; screenSize is read on each get call.
         */
        override fun get() = activity.screenSize
    }
}
