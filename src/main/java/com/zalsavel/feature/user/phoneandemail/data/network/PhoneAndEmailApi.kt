/*
 * Declares the Retrofit suggestions endpoint. Retrofit's Result wraps transport failures instead
 * of failing the Single. The body pairs a Dto with the type it converts into.
 */
package com.zalsavel.feature.user.phoneandemail.data.network

import com.zalsavel.feature.user.phoneandemail.data.network.entity.EmailSuggestionNetworkEntity
import com.zalsavel.feature.user.phoneandemail.data.network.entity.EmailSuggestionResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET

internal interface PhoneAndEmailApi {

  @GET("v1.0/client-info/suggestions/")
  fun getEmailSuggestions(): Single<Result<Wrapper<EmailSuggestionNetworkEntity, EmailSuggestionResponse>>>
}
