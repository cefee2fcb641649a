/*
 * A checkable option with a display title and a code reported on selection.
 */
package com.zalsavel.uicomponent.dialog.multiselectoptionbottomsheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckableOptionUiEntity(
    val title: String,
    val code: String,
    val checked: Boolean = false,
) : Parcelable
