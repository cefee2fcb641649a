/*
 * Builds the starting input form for a meter and checks whether its value fields are acceptable.
 * createMeterState picks a key set by meter kind. Water and gas get a number field and one value
 * field. Electricity gets a number field and three value fields. The shared key constants link
 * creation to isValid, which skips the number field and requires every other input to be styled
 * Correct. Each value field starts with text "0" already marked Correct, so a new state passes
 * isValid until other code changes a style.
 */
@file:JvmName("JkuMeterStateKt")

package com.zalsavel.feature.presentation.transfers.requisites.model

import com.zalsavel.feature.presentation.R
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle

/**
 * isValid treats only METER_NUMBER_KEY specially, so any other key in inputs is checked as a value
 * field.
 */
const val METER_NUMBER_KEY = "meter_number"
const val DEFAULT_METER_VALUE_KEY = "default_meter_value"
const val ELECTRICITY_METER_T1_VALUE_KEY = "electricity_meter_t1_value"
const val ELECTRICITY_METER_T2_VALUE_KEY = "electricity_meter_t2_value"
const val ELECTRICITY_METER_T3_VALUE_KEY = "electricity_meter_t3_value"

/**
 * Returns a new JkuMeterState whose type is the receiver. Each title is read through
 * resourceReader every time this is called.
 */
fun JkuMeter.createMeterState(resourceReader: ResourceReader) = when (this) {
    JkuMeter.COLD_WATER,
    JkuMeter.HOT_WATER,
    JkuMeter.GAS -> {
        // The number field sets no asterisk, text or style, unlike the value field below it.
        val inputs: Map<String, TextInputViewState> = mapOf(
            METER_NUMBER_KEY to TextInputViewState(
                title = resourceReader.getString(R.string.requisites_transfer_jku_meter_number),
                properties = TextInputProperties(
                    keyboard = TextInputKeyboard.Digits()
                )
            ),
            DEFAULT_METER_VALUE_KEY to TextInputViewState(
                title = resourceReader.getString(R.string.requisites_transfer_jku_meter_value),
                options = TextInputOptions(
                    hasAsterix = true
                ),
                text = "0",
                style = TextInputStyle.Correct,
                properties = TextInputProperties(
                    keyboard = TextInputKeyboard.Digits()
                )
            )
        )

        JkuMeterState(
            type = this,
            inputs = inputs
        )
    }
    // Electricity uses three value keys in place of DEFAULT_METER_VALUE_KEY. The map has four
    // entries, and isValid checks three of them.
    JkuMeter.ELECTRICITY -> {
        val inputs: Map<String, TextInputViewState> = mapOf(
            METER_NUMBER_KEY to TextInputViewState(
                title = resourceReader.getString(R.string.requisites_transfer_jku_meter_number),
                properties = TextInputProperties(
                    keyboard = TextInputKeyboard.Digits()
                )
            ),
            ELECTRICITY_METER_T1_VALUE_KEY to TextInputViewState(
                title = resourceReader.getString(R.string.requisites_transfer_jku_electricity_meter_t1),
                options = TextInputOptions(
                    hasAsterix = true
                ),
                text = "0",
                style = TextInputStyle.Correct,
                properties = TextInputProperties(
                    keyboard = TextInputKeyboard.Digits()
                )
            ),
            ELECTRICITY_METER_T2_VALUE_KEY to TextInputViewState(
                title = resourceReader.getString(R.string.requisites_transfer_jku_electricity_meter_t2),
                options = TextInputOptions(
                    hasAsterix = true
                ),
                text = "0",
                style = TextInputStyle.Correct,
                properties = TextInputProperties(
                    keyboard = TextInputKeyboard.Digits()
                )
            ),
            ELECTRICITY_METER_T3_VALUE_KEY to TextInputViewState(
                title = resourceReader.getString(R.string.requisites_transfer_jku_electricity_meter_t3),
                options = TextInputOptions(
                    hasAsterix = true
                ),
                text = "0",
                style = TextInputStyle.Correct,
                properties = TextInputProperties(
                    keyboard = TextInputKeyboard.Digits()
                )
            )
        )

        JkuMeterState(
            type = this,
            inputs = inputs
        )
    }
}

/**
 * Example: if an electricity state has T2 in any style but Correct, the filter leaves three inputs
 * and all() returns false. The meter number's style never matters. A map that holds only
 * METER_NUMBER_KEY leaves nothing to check, and all() on an empty collection returns true.
 */
fun JkuMeterState.isValid() = inputs
    .filterKeys { key -> key != METER_NUMBER_KEY }
    .values
    .all { input -> input.style == TextInputStyle.Correct }
