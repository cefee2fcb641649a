package com.zalsavel.legacy.domain.exception

import com.zalsavel.legacy.domain.model.common.ServerErrorType

/**
 * An error answer of the bank's API: its code, text and field errors. [of] picks the subclass
 * that the code's [ServerErrorType] names.
 */
open class ServerException(
    val code: String,
    message: String?,
    val errors: List<Error>
) : Exception(message) {

    class Error(val code: String, val message: String?)

    companion object {
        fun unknown(message: String? = null): ServerException = ServerException("UNKNOWN", message, emptyList())

        fun of(code: String, message: String?, errors: List<Error>, requestId: String?): ServerException =
            when (ServerErrorType.of(code)) {
                ServerErrorType.BUSINESS_FATAL -> BusinessFatalException(code, message, errors)
                ServerErrorType.BUSINESS_SBP -> SbpErrorException(code, message, errors)
                ServerErrorType.BUSINESS_ATTEMPTS_EXCEEDED_SBP -> SbpAttemptsExceededErrorException(code, message, errors)
                ServerErrorType.BUSINESS -> BusinessException.GenericBusinessException(code, message, errors, requestId)
                ServerErrorType.VALIDATION -> ValidationException(code, message, errors)
                ServerErrorType.EXCEPTION_OPEN_CARD_NOT_FOUND -> OpenCardNotFoundException(code, message, errors)
                ServerErrorType.EXCEPTION_FAMILY_NO_CARDS -> FamilyNoCardException(code, message, errors)
                else -> ServerException(code, message, errors)
            }
    }
}

/** An error that carries the session of the request, to repeat it. */
interface StatefulResponseException {
    val session: String?
}
