/*
 * A ServerException holding a code, an optional message and errors, which default to empty.
 */
package com.zalsavel.legacy.domain.exception

class SbpErrorException(
    code: String,
    message: String?,
    errors: List<ServerException.Error> = emptyList()
) : ServerException(code, message, errors)
