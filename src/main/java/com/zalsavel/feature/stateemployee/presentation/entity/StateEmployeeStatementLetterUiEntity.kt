/*
 * Parcelable letter data: attachment name, subject and body content, all strings, parceled by
 * Parcelize.
 */
package com.zalsavel.feature.stateemployee.presentation.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StateEmployeeStatementLetterUiEntity(
    val attachmentName: String,
    val subject: String,
    val content: String,
) : Parcelable
