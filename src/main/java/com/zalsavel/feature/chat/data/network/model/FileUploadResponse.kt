/*
 * Gson model of the upload reply, read only through convert, which maps it to a FileUploadResult.
 */
package com.zalsavel.feature.chat.data.network.model

import com.google.gson.annotations.SerializedName

class FileUploadResponse {
    @SerializedName("statusCode")
    private val statusCode: Int? = null

    @SerializedName("userData")
    private val userData: UserData? = null

    /**
     * A statusCode of 0 needs a file-id, or checkNotNull throws IllegalStateException; a null
     * statusCode or any other code gives FileUploadFailed.
     */
    fun convert() = when (statusCode) {
        0 -> FileUploadSuccessful(checkNotNull(userData?.fileId))
        else -> FileUploadFailed
    }

    private class UserData {
        @SerializedName("file-id")
        val fileId: String? = null
    }
}
