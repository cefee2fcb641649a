/*
 * Defines a closed family of business-rule server errors. Each one passes the server code, an
 * optional message and a list of detailed errors up to ServerException. The constructor is private
 * and the class is sealed, so only the nested subclasses below can extend it, and a when over
 * BusinessException can be exhaustive. DailyLimitsExceeded and GenericBusinessException also
 * implement StatefulResponseException and carry a nullable session.
 */
package com.zalsavel.legacy.domain.exception

/**
 * Every subclass defaults errors to an empty list, so a caller may supply just code and message.
 */
sealed class BusinessException private constructor(
    code: String,
    message: String?,
    errors: List<ServerException.Error>
) : ServerException(code, message, errors) {

    /**
     * session overrides the member declared by StatefulResponseException and may be null.
     */
    class DailyLimitsExceeded(
        code: String,
        message: String?,
        errors: List<ServerException.Error> = emptyList(),
        override val session: String?
    ) : BusinessException(code, message, errors), StatefulResponseException

    class BankNotFound(
        code: String,
        message: String?,
        errors: List<ServerException.Error> = emptyList()
    ) : BusinessException(code, message, errors)

    class NeedFirstTransfer(
        code: String,
        message: String?,
        errors: List<ServerException.Error> = emptyList()
    ) : BusinessException(code, message, errors)

    class GenericBusinessException(
        code: String,
        message: String?,
        errors: List<ServerException.Error> = emptyList(),
        override val session: String?
    ) : BusinessException(code, message, errors), StatefulResponseException

    class ExchangeRateChangedException(
        code: String,
        message: String?,
        errors: List<ServerException.Error> = emptyList()
    ) : BusinessException(code, message, errors)

    class AccountMaskNotFound(
        code: String,
        message: String?,
        errors: List<ServerException.Error> = emptyList()
    ) : BusinessException(code, message, errors)

    class AccountMaskExpired(
        code: String,
        message: String?,
        errors: List<ServerException.Error> = emptyList()
    ) : BusinessException(code, message, errors)

    class MyselfPhoneTransfer(
        code: String,
        message: String?,
        errors: List<ServerException.Error> = emptyList()
    ) : BusinessException(code, message, errors)
}
