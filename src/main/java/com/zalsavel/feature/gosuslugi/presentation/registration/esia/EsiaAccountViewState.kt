/*
 * Holds one immutable snapshot of what the ESIA account screen renders: title, info alert, inputs
 * for name, document, phone, email and SNILS, a SNILS hint, the agreement checkbox, the button
 * title resource, load state and a modal progress flag.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.esia

import androidx.annotation.StringRes
import com.zalsavel.design.kit.components.caption.CaptionViewState
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioViewState
import com.zalsavel.design.kit.components.infoalert.InfoAlertViewState
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.uicomponent.input.TextInputViewState

data class EsiaAccountViewState(
    val screenTitle: String,
    val infoViewStateState: InfoAlertViewState,
    val fullNameState: TextInputViewState,
    val documentState: TextInputViewState,
    val phoneState: TextInputViewState,
    val emailState: TextInputViewState,
    val snilsState: TextInputViewState,
    val snilsHintState: CaptionViewState,
    val agreementState: CheckboxRadioViewState,
    @StringRes
    val actionButtonTitleRes: Int,
    val lcenState: LcenState<Unit>,
    val snilsFilled: Boolean,
    val showModalProgress: Boolean
) {
    /**
     * Computed in the constructor, so each copy recomputes it; true only if SNILS is filled, the
     * email has a non-whitespace character and the agreement is checked, e.g. an email of "  "
     * keeps it false.
     */
    val isActionButtonEnabled: Boolean = snilsFilled && emailState.text.isNotBlank() && agreementState.isChecked
}
