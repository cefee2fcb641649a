/*
 * ServerException subtype that passes its code, message and errors straight to the parent, with
 * errors defaulting to an empty list.
 */
package com.zalsavel.feature.card.insurance.domain

import com.zalsavel.legacy.domain.exception.ServerException

class NonResidentException(
    code: String,
    message: String?,
    errors: List<ServerException.Error> = listOf()
) : ServerException(code, message, errors)
