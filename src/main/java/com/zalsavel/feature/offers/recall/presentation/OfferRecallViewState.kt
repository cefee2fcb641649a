/*
 * Holds the recall screen state: the modal progress flag, the phone text, the offer UI and the
 * phone input configuration. The empty factory builds the starting state with a blank phone,
 * OfferRecallUi.EMPTY and progress off, even though the constructor defaults progress to on. Its
 * input is titled with actionName and shows an edit icon. It uses a digit keyboard and a phone
 * mask, and it restricts input by the regex "[@&]+".
 */
package com.zalsavel.feature.offers.recall.presentation

import com.zalsavel.feature.offers.R
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputRestrictions
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle

data class OfferRecallViewState(
    val showModalProgress: Boolean = true,
    val formattedPhone: String,
    val offerRecallUi: OfferRecallUi,
    val textInputViewState: TextInputViewState
) {
    companion object {
        fun empty(actionName: String): OfferRecallViewState {
            return OfferRecallViewState(
                showModalProgress = false,
                formattedPhone = "",
                offerRecallUi = OfferRecallUi.EMPTY,
                textInputViewState = TextInputViewState(
                    title = actionName,
                    style = TextInputStyle.Default,
                    options = TextInputOptions(custom = TextInputOptions.Custom(R.drawable.icon_edit)),
                    properties = TextInputProperties(
                        keyboard = TextInputKeyboard.Digits(),
                        mask = TextInputMask.Phone(),
                        inputRestrictions = TextInputRestrictions(symbols = "[@&]+".toRegex())
                    )
                )
            )
        }
    }
}
