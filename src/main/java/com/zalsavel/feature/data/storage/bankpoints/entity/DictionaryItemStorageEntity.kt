/*
 * Parcelable triple of reference id, field id and value; the Parcelize plugin generates its parcel
 * code.
 */
package com.zalsavel.feature.data.storage.bankpoints.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DictionaryItemStorageEntity(
    val referenceId: String,
    val fieldId: Int,
    val value: String
) : Parcelable
