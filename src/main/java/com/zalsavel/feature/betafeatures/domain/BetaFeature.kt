/*
 * Pairs a beta feature id with whether it is switched on.
 */
package com.zalsavel.feature.betafeatures.domain

data class BetaFeature(
    val id: String,
    val enabled: Boolean
)
