/*
 * Retrofit calls for chat-ntf files: downloadFile posts form fields and streams the raw body back,
 * and uploadFile sends a multipart request.
 */
package com.zalsavel.feature.chat.data.network

import com.zalsavel.feature.chat.data.network.model.FileUploadResponse

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming

interface FileManagementApi {
    @FormUrlEncoded
    @POST("chat-ntf")
    @Streaming
    fun downloadFile(
        @Field("fileId") fileId: String,
        @Field("secureKey") secureKey: String,
        @Field("operation") operation: String = "fileDownload"
    ): Single<ResponseBody>

    /**
     * The file part carries its own name and headers; operation defaults to a fileUpload form
     * part.
     */
    @Multipart
    @POST("chat-ntf/upload")
    fun uploadFile(
        @Part file: MultipartBody.Part,
        @Part("nickname") nickname: RequestBody,
        @Part("secureKey") secureKey: RequestBody,
        @Part("operation") operation: RequestBody = "fileUpload".toRequestBody(MultipartBody.FORM)
    ): Single<FileUploadResponse>
}
