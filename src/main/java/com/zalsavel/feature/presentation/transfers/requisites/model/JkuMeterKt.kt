/*
 * Maps each JkuMeter to a string resource used as its title. The when has no else branch, so
 * adding an enum entry breaks compilation until a branch is added here.
 */
@file:JvmName("JkuMeterKt")

package com.zalsavel.feature.presentation.transfers.requisites.model

import androidx.annotation.StringRes
import com.zalsavel.feature.presentation.R

@StringRes
fun JkuMeter.mapTitleRes() = when (this) {
    JkuMeter.COLD_WATER -> R.string.requisites_transfer_jku_add_meter_dialog_option_cold_water
    JkuMeter.HOT_WATER -> R.string.requisites_transfer_jku_add_meter_dialog_option_hot_water
    JkuMeter.GAS -> R.string.requisites_transfer_jku_add_meter_dialog_option_gas
    JkuMeter.ELECTRICITY -> R.string.requisites_transfer_jku_add_meter_dialog_option_electricity
}
