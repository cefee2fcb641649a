package com.redmadrobot.flipper.config

import com.redmadrobot.flipper.Feature

/**
 * An abstraction layer that bridges between your config model and the flipper.
 *
 * Basic implementation example:
 *
 * ```
 *
 * object MyFlipperConfig : FlipperConfig {
 *
 *      override fun featureIsEnabled(feature: Feature): Boolean {
 *          if (!ServerConfig.isInitialized) {
 *              return feature.isEnabled
 *          }
 *
 *          return when (feature) {
 *              is MyFeature.FirstModule -> ServerConfig.appConfig.firstModule.isEnabled
 *              is MyFeature.SecondModule -> ServerConfig.appConfig.secondModule.isEnabled
 *              is MyFeature.ThirdModule -> ServerConfig.appConfig.thirdModule.isEnabled
 *              else -> feature.isEnabled
 *          }
 *      }
 *
 *      ...
 * ```
 */
interface FlipperConfig {

    /**
     * Decides the state of one feature. It is called per query, so the config can answer
     * differently once it has loaded, and fall back to the feature's own default before then.
     */
    fun featureIsEnabled(feature: Feature): Boolean
}
