/*
 * Name of the sub-scope opened by BackgroundFeatureScope.
 */
package com.zalsavel.feature.background.di

internal const val NAME = "background"
