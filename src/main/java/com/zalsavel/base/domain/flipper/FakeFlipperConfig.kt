/*
 * Answers feature-flag queries from a fixed map given at construction.
 */
package com.zalsavel.base.domain.flipper

import com.redmadrobot.flipper.Feature
import com.redmadrobot.flipper.config.FlipperConfig

class FakeFlipperConfig(private val features: Map<Feature, Boolean> = mapOf()) : FlipperConfig {

    /**
     * Matches by feature id, so any feature missing from the map counts as disabled.
     */
    override fun featureIsEnabled(feature: Feature): Boolean = features.entries
        .find { it.key.id == feature.id }
        ?.value
        ?: false
}
