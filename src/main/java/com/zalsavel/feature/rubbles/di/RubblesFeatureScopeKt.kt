/*
 * Subscope name that RubblesFeatureScope opens under its parent scope.
 */
package com.zalsavel.feature.rubbles.di

internal const val RUBBLES_TOOTHPICK_SCOPE_NAME = "rubbles_feature"
