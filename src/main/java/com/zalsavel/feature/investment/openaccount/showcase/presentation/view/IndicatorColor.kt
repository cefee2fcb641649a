/*
 * Names two indicator colors, WHITE and BLUE, as a fixed choice.
 */
package com.zalsavel.feature.investment.openaccount.showcase.presentation.view

enum class IndicatorColor {
    WHITE,
    BLUE
}
