/*
 * Loads employees over the network, caches each one by its code, and sends thank-you requests.
 */
package com.zalsavel.feature.thanks.data

import com.zalsavel.feature.thanks.domain.EmployeeRepository
import com.zalsavel.feature.thanks.domain.EmployeeStorage
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.thanks.data.entity.network.ThankEmployeeRequest
import com.zalsavel.legacy.thanks.domain.model.Employee
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class EmployeeDataRepository @Inject constructor(
    private val api: Api,
    private val storage: EmployeeStorage,
) : EmployeeRepository {

    /**
     * Converts the API response, and only on success stores the employee under the requested code.
     * An error leaves the cache untouched.
     */
    override fun getEmployee(employeeCode: String): Single<Employee> {
        return api.getEmployee(employeeCode)
            .convert()
            .doOnSuccess { employee ->
                saveToCache(employeeCode, employee)
            }
    }

    /**
     * Reads the cache only and returns null if that code was never fetched.
     */
    override fun getEmployeeFromCache(employeeCode: String): Employee? =
        storage.get(employeeCode)

    /**
     * Wraps the id in a request, and convertOperationResult maps the server's operation result to
     * completion or error.
     */
    override fun thankEmployee(employeeId: Long): Completable {
        val request = ThankEmployeeRequest(employeeId)
        return api.thankEmployee(request)
            .convertOperationResult()
    }

    private fun saveToCache(employeeCode: String, employee: Employee) {
        storage.put(employeeCode, employee)
    }
}
