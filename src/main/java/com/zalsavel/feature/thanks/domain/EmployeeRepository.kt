/*
 * Looks up employees by code, asynchronously or from a cache that returns null on a miss, and
 * thanks one by id.
 */
package com.zalsavel.feature.thanks.domain

import com.zalsavel.legacy.thanks.domain.model.Employee
import io.reactivex.Completable
import io.reactivex.Single

interface EmployeeRepository {

    fun getEmployee(employeeCode: String): Single<Employee>

    fun getEmployeeFromCache(employeeCode: String): Employee?

    fun thankEmployee(employeeId: Long): Completable
}
