/*
 * Reapplies the fixed locale to each activity as it is created, once Application.setLocale has
 * registered it.
 */
package com.zalsavel.library.presentation.system

import android.app.Activity
import android.os.Bundle
import java.util.Locale

internal class LocaleActivityCallbacks(private val locale: Locale) : ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        applyLocale(activity, locale)
    }
}
