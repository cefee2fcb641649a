/*
 * Holds one IME suggestion: required value and idDigital, optional name, and an optional icon
 * given as a drawable resource id or a URL.
 */
package com.zalsavel.base.presentation.suggestions.entity

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

data class ImeSuggestion(
  val value: String,
  val name: String? = null,
  val image: Icon? = null,
  val idDigital : String
) {

  sealed class Icon : Parcelable {
    @Parcelize
    data class Resource(@DrawableRes val value: Int) : Icon()

    @Parcelize
    data class Url(val value: String) : Icon()
  }
}
