/*
 * Turns a legacy server error into an exception by matching its code string. A null error has a
 * null code, so it falls to the else branch like any unlisted code. Several HTTP-like codes
 * collapse to ServerException.unknown(), while others become dedicated exceptions carrying the
 * error's message, title, link, deposit name or attempt count.
 */
package com.zalsavel.legacy.data.utils

import com.zalsavel.legacy.data.exception.CardNotSupportedException
import com.zalsavel.legacy.data.exception.ExchangeSchemeException
import com.zalsavel.legacy.data.exception.MetalSchemeException
import com.zalsavel.legacy.data.exception.NoAttemptsLeftException
import com.zalsavel.legacy.data.exception.SeriousPaymentException
import com.zalsavel.legacy.data.exception.ServicesNotAvailableException
import com.zalsavel.legacy.data.exception.UnregisterException
import com.zalsavel.legacy.data.network.api.response.LegacyServerError
import com.zalsavel.legacy.domain.exception.ServerException

/**
 * "400" is the only unknown-error branch that keeps the server message. "1002" becomes a
 * SeriousPaymentException only when a message is present; without one it degrades to an unknown
 * error.
 */
internal fun convertOldServerError(error: LegacyServerError?): Exception =
        with(error) {
            // Matching is exact on the string, so a code like "0400" or " 400" reaches the else
            // branch.
            when (this?.code) {
                "400" -> ServerException.unknown(this?.message)
                "404" -> ServerException.unknown()
                "405" -> ServerException.unknown()
                "418" -> UnregisterException(false)
                "403" -> ServerException.unknown()
                "423" -> NoAttemptsLeftException(this?.attemptsAll, this?.message)
                "424" -> UnregisterException()
                "426" -> ServerException.unknown()
                "500" -> ServerException.unknown()
                "503" -> ServerException.unknown()
                "660" -> ExchangeSchemeException(this?.depositName)
                "1000" -> ServicesNotAvailableException(this?.message)
                "1001" -> CardNotSupportedException(this?.message, this?.link)
                "1002" -> this?.message?.let { SeriousPaymentException(it) } ?: ServerException.unknown()
                "1003" -> MetalSchemeException.NoRubAndMetalAccounts(this?.title, this?.message)
                "1004" -> MetalSchemeException.NoSpecialRubAccount(this?.title, this?.message)
                "1005" -> MetalSchemeException.NoRubAccount(this?.title, this?.message, this?.depositName)
                else -> ServerException.unknown()
            }
        }
