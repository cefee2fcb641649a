/*
 * Parcelable holder of three texts and a boolean flag; Parcelize generates the parceling code.
 */
package com.zalsavel.feature.stateemployee.presentation.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendToEmailArgs(
    val title: String,
    val description: String,
    val buttonText: String,
    val agreementFlag: Boolean,
) : Parcelable
