/*
 * Server error code strings matched against ServerException.code in this domain.
 */
package com.zalsavel.feature.thanks.domain

object ServerErrorCodes {

    const val EMPLOYEE_NOT_FOUND = "EXCEPTION_employeeNotFound"
}
