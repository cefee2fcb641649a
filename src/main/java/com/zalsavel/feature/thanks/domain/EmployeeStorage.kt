/*
 * Key-value store of employees by code, where get may return null.
 */
package com.zalsavel.feature.thanks.domain

import com.zalsavel.legacy.thanks.domain.model.Employee

interface EmployeeStorage {

    fun get(employeeCode: String): Employee?

    fun put(employeeCode: String, employee: Employee)
}
