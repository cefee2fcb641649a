/*
 * Closed set of phone input display states; only Error carries a message to show.
 */
package com.zalsavel.uicomponent.input

sealed class PhoneNumberInputStyle {
  object Correct: PhoneNumberInputStyle()
  data class Error(val message: String): PhoneNumberInputStyle()
  object Locked: PhoneNumberInputStyle()
  object Default: PhoneNumberInputStyle()
}
