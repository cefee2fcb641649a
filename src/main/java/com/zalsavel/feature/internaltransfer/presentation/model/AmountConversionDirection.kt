/*
 * Marks the direction given to each rate in AmountConversionUiEntity.
 */
package com.zalsavel.feature.internaltransfer.presentation.model

enum class AmountConversionDirection {
    NONE,
    UP,
    DOWN
}
