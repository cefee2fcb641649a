/*
 * Navigation actions the accumulations widget can request: show an accumulation, refill it by
 * product id, or open a new one.
 */
package com.zalsavel.feature.accumulations.presentation

interface LocalAccumulationsWidgetNavigator {

    fun pushAccumulationScreen(bankProductId: String)

    fun pushAccumulationRefillScreen(bankProductId: String)

    fun pushAccumulationOpenScreen()
}
