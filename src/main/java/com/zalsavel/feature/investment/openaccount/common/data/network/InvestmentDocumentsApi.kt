/*
 * Retrofit call that fetches a document from a full url given per call; @Streaming returns the
 * body unbuffered.
 */
package com.zalsavel.feature.investment.openaccount.common.data.network

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface InvestmentDocumentsApi {

    @Streaming
    @GET
    fun downloadDocument(@Url fileUrl: String): Single<ResponseBody>
}
