/*
 * Declares a streaming GET to a caller-supplied full URL, so a large PDF body is not buffered
 * whole in memory.
 */
package com.zalsavel.feature.contract.pdf.data.network

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

internal interface ContractPdfViewerApi {

    @Streaming
    @GET
    fun downloadDocumentPdf(
        @Url fileUrl: String,
    ): Single<ResponseBody>
}
