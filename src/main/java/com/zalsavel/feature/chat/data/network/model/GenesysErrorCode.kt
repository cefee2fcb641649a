/*
 * Named numeric error codes, plus isFatal, which GenesysErrorNetworkEntity.convert uses to choose
 * between a fatal error and a recoverable one.
 */
package com.zalsavel.feature.chat.data.network.model

object GenesysErrorCode {
    const val MISSING_USER_ID = 152
    const val MISSING_SECURE_KEY = 153
    const val MISSING_SUBJECT = 104
    const val MISSING_FIRST_NAME = 102
    const val MISSING_LAST_NAME = 103
    const val MISSING_MEDIA_TYPE = 191
    const val MISSING_CHAT_ID = 154
    const val MISSING_PUSH_URL = 163
    const val MISSING_NICKNAME = 161
    const val MISSING_MESSAGE = 162
    const val MISSING_INTERACTION_TYPE = 192
    const val MISSING_INTERACTION_SUBTYPE = 193
    const val MISSING_USER_DATA = 105
    const val MISSING_ALIAS = 151
    const val UNEXPECTED_ERROR = 240
    const val FILE_TOO_MANY = 201
    const val FILE_TOO_LARGE = 202
    const val FILE_INCORRECT_FILETYPE = 203
    const val FILE_NOT_FOUND = 241
    const val FILE_ALREADY_DELETED = 264
    const val FILE_UPLOAD_NOT_POSSIBLE = 261
    const val INTERACTION_NOT_FOUND = 248
    const val MEDIA_SERVER_ERROR = 249
    const val INVALID_SERVICE_NAME = 306
    const val INVALID_EMAIL_ADDRESS = 364
    const val OPEN_CHAT_FAILED = 1000
    const val FATAL_ERROR = 1001

    /**
     * A code is fatal if it is 161 or lower (including 0 and negatives), exactly 240 or 306, or
     * 1000 and above; so 153 is fatal, but 162, 163 and the 19x codes are not, nor are file codes
     * such as 202 or 264.
     */
    fun isFatal(errorCode: Int) = errorCode <= MISSING_NICKNAME ||
            errorCode == UNEXPECTED_ERROR ||
            errorCode == INVALID_SERVICE_NAME ||
            errorCode >= OPEN_CHAT_FAILED
}
