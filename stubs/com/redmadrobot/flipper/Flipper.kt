// Stand-in for RedMadRobot's flipper library (not served by any registry): the feature type, the
// router that asks the installed FlipperConfig, and the flipper points that the app calls.
package com.redmadrobot.flipper

import android.view.View
import com.redmadrobot.flipper.config.FlipperConfig

abstract class Feature {
    abstract val id: String

    /** The feature's own default, for a config that has nothing to say about it yet. */
    open val isEnabled: Boolean = false
}

object ToggleRouter {
    private var config: FlipperConfig? = null

    fun init(config: FlipperConfig) {
        this.config = config
    }

    fun featureIsEnabled(feature: Feature): Boolean = config?.featureIsEnabled(feature) ?: feature.isEnabled
}

fun flipperPointIsEnabled(feature: Feature): Boolean = ToggleRouter.featureIsEnabled(feature)

/** Shows the view only while the feature is enabled. */
fun View.flipperPoint(feature: Feature) {
    visibility = if (flipperPointIsEnabled(feature)) View.VISIBLE else View.GONE
}

/** A menu item shows only while the feature is on. */
fun android.view.MenuItem.flipperPoint(feature: Feature) {
    isVisible = flipperPointIsEnabled(feature)
}

inline fun flipperPoint(feature: Feature, action: () -> Unit) {
    if (flipperPointIsEnabled(feature)) action()
}

fun <T> flipperPointAb(feature: Feature, valueA: T, valueB: T): T =
    if (flipperPointIsEnabled(feature)) valueA else valueB

fun flipperPointAb(feature: Feature, actionA: () -> Unit, actionB: () -> Unit) =
    if (flipperPointIsEnabled(feature)) actionA() else actionB()

@JvmName("featureFlipperPointAb")
fun <T> Feature.flipperPointAb(valueA: T, valueB: T): T = flipperPointAb(this, valueA, valueB)

@JvmName("featureFlipperPointAbAction")
fun Feature.flipperPointAb(actionA: () -> Unit, actionB: () -> Unit) = flipperPointAb(this, actionA, actionB)

@JvmName("featureFlipperPointIsEnabled")
fun Feature.flipperPointIsEnabled(): Boolean = flipperPointIsEnabled(this)

@JvmName("featureFlipperPoint")
inline fun Feature.flipperPoint(action: () -> Unit) = flipperPoint(this, action)
