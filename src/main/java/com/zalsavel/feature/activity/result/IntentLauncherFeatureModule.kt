/*
 * Registers one IntentLauncherFeatureImpl under both interfaces, so results delivered through
 * IntentLauncherCallback resume the waits started by that same feature.
 */
package com.zalsavel.feature.activity.result

import androidx.appcompat.app.AppCompatActivity
import com.zalsavel.feature.api.activityResult.IntentLauncherFeature
import toothpick.config.Module

class IntentLauncherFeatureModule(activity: AppCompatActivity) : Module() {

    init {
        val feature = IntentLauncherFeatureImpl(activity)
        bind(IntentLauncherFeature::class.java).toInstance(feature)
        bind(IntentLauncherCallback::class.java).toInstance(feature)
    }
}
