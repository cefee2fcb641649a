/*
 * Public data holder with the same six fields, in the same order and with the same types, as the
 * internal PhoneAndEmailViewState.
 */
package com.zalsavel.feature.user.phoneandemail.presentation.entity

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.textlabel.TextLabelViewState

/**
 * Being a data class, it compares, copies and prints by these six fields.
 */
data class SchemeUiEntity(
    val phone: TextInputViewState,
    val phoneDescription: String,
    val phoneChangeDescription: String?,
    val email: TextLabelViewState,
    val emailDescription: CharSequence,
    val lcenState: LcenState<Unit>
)
