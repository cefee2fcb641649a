/*
 * Name of the Toothpick child scope that BetaFeaturesScope opens.
 */
package com.zalsavel.feature.betafeatures.di

internal const val SCOPE_NAME = "beta_features"
