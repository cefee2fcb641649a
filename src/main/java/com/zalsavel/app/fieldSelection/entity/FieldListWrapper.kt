package com.zalsavel.app.fieldSelection.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** A field's dictionary as one navigation argument. */
@Keep
@Parcelize
data class FieldListWrapper(val list: List<FieldDictionaryItem>) : Parcelable
