/*
 * Immutable state for the phone and email screen: an editable phone input, a read-only email
 * label, their description texts, and a loading-state wrapper with no payload.
 */
package com.zalsavel.feature.user.phoneandemail.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.textlabel.TextLabelViewState

internal data class PhoneAndEmailViewState(
    val phone: TextInputViewState,
    val phoneDescription: String,
    val phoneChangeDescription: String?,
    val email: TextLabelViewState,
    val emailDescription: CharSequence,
    val lcenState: LcenState<Unit>
)
