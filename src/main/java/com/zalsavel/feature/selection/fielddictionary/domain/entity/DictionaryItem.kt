/*
 * Parcelable value holding a reference id, a numeric field id and text.
 */
package com.zalsavel.feature.selection.fielddictionary.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DictionaryItem(
	val referenceId: String,
	val fieldId: Int,
	val value: String
) : Parcelable
