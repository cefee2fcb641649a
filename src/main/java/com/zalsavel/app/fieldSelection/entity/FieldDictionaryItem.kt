/*
 * Pairs a reference id with its value as one Parcelable dictionary entry, kept from code
 * shrinking.
 */
package com.zalsavel.app.fieldSelection.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FieldDictionaryItem(val referenceId: String, val value: String) : Parcelable
