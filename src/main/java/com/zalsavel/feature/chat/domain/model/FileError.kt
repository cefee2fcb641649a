/*
 * File-upload protocol errors as singletons with fixed codes, e.g. TooLarge is 202, and empty
 * messages.
 */
package com.zalsavel.feature.chat.domain.model

sealed class FileError(code: Int, message: String = "") : ProtocolError(code, message) {
    object TooMany : FileError(201)
    object TooLarge : FileError(202)
    object IncorrectFiletype : FileError(203)
    object NotFound : FileError(241)
    object UploadNotPossible : FileError(261)
    object AlreadyDeleted : FileError(264)
}
