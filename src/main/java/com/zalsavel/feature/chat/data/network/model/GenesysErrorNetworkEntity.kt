/*
 * Gson model of a server error that convert turns into a domain error.
 */
package com.zalsavel.feature.chat.data.network.model

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.chat.domain.model.FileError
import com.zalsavel.feature.chat.domain.model.ProtocolError
import com.zalsavel.feature.chat.domain.model.ProtocolFatalError

class GenesysErrorNetworkEntity {
    @SerializedName("advice")
    val advice: String? = null

    @SerializedName("code")
    val code: Int = 0

    /**
     * Fatal codes are checked first; for example, 202 becomes FileError.TooLarge, 248 falls
     * through to ProtocolError, and a missing code stays 0 and gives ProtocolFatalError. A null
     * advice becomes an empty string.
     */
    fun convert() = when {
        GenesysErrorCode.isFatal(code) -> ProtocolFatalError(code, advice ?: "")
        else -> when (code) {
            GenesysErrorCode.FILE_TOO_MANY -> FileError.TooMany
            GenesysErrorCode.FILE_TOO_LARGE -> FileError.TooLarge
            GenesysErrorCode.FILE_INCORRECT_FILETYPE -> FileError.IncorrectFiletype
            GenesysErrorCode.FILE_ALREADY_DELETED -> FileError.AlreadyDeleted
            GenesysErrorCode.FILE_NOT_FOUND -> FileError.NotFound
            GenesysErrorCode.FILE_UPLOAD_NOT_POSSIBLE -> FileError.UploadNotPossible
            else -> ProtocolError(code, advice ?: "")
        }
    }
}
