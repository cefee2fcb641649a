/*
 * Letter attachment name, subject and content, made Parcelable by the Parcelize plugin so it can
 * travel in a Bundle.
 */
package com.zalsavel.feature.statement.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatementLetter(
    val attachmentName: String,
    val subject: String,
    val content: String
) : Parcelable
