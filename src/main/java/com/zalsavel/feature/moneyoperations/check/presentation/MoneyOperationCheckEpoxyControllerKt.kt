/*
 * Holds the ten placeholder positions, 0 through 9, that the controller draws while loading.
 */
package com.zalsavel.feature.moneyoperations.check.presentation

internal val skeletonIndices = 0 until 10
