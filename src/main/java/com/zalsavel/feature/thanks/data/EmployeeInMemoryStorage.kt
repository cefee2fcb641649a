/*
 * Caches employees by code in a map held by session memory.
 */
package com.zalsavel.feature.thanks.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.map
import com.zalsavel.feature.thanks.domain.EmployeeStorage
import com.zalsavel.legacy.thanks.domain.model.Employee
import javax.inject.Inject

class EmployeeInMemoryStorage @Inject constructor(
    memory: SessionMemory,
) : EmployeeStorage {

    /**
     * A repeated put overwrites the entry for that code, and an unknown code gives null.
     */
    private val employees: MutableMap<String, Employee> by memory.map()

    override fun get(employeeCode: String): Employee? = employees[employeeCode]

    override fun put(employeeCode: String, employee: Employee) {
        employees[employeeCode] = employee
    }
}
