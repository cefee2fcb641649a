/*
 * ServerException raised when the server reports an employee as not found.
 */
package com.zalsavel.feature.thanks.domain

import com.zalsavel.legacy.domain.exception.ServerException

internal class EmployeeNotFoundException(
    code: String,
    message: String?
) : ServerException(code, message, emptyList())
