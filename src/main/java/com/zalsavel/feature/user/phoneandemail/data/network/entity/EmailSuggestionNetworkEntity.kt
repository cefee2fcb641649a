/*
 * Gson fills email from the lastUsedEmail key and leaves it null when the key is absent. convert
 * copies the value into a response.
 */
package com.zalsavel.feature.user.phoneandemail.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto

internal class EmailSuggestionNetworkEntity : Dto<EmailSuggestionResponse> {

  @SerializedName("lastUsedEmail")
  private var email: String? = null

  override fun convert(): EmailSuggestionResponse = EmailSuggestionResponse(email)
}
