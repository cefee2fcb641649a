/*
 * Holds the suggested email, which is null when none was sent.
 */
package com.zalsavel.feature.user.phoneandemail.data.network.entity

internal data class EmailSuggestionResponse(
  val email: String? = null
)
