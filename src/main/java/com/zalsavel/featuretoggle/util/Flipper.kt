/*
 * Calls the library's A/B point lookup and throws IllegalStateException if it returns null.
 */
package com.zalsavel.featuretoggle.util

import com.redmadrobot.flipper.Feature

public inline fun <T : Any> flipperPointAb(feature: Feature, valueA: T, valueB: T): T =
    checkNotNull(
        com.redmadrobot.flipper.flipperPointAb(
            feature = feature,
            valueA = valueA,
            valueB = valueB
        )
    )
