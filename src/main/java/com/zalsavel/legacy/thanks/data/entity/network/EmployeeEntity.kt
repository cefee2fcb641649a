/*
 * Gson-deserialised employee record that converts into the domain Employee model.
 */
package com.zalsavel.legacy.thanks.data.entity.network

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.legacy.thanks.domain.model.Employee

data class EmployeeEntity(
    @SerializedName("fullNameMasked") private val fullNameMasked: String? = null,
    @SerializedName("employeeId") private val employeeId: Long? = null
) : Dto<Employee> {
    /**
     * Each nullable field goes through getOrDie with an Employee/field label, so the resulting
     * Employee holds non-null values.
     */
    override fun convert(): Employee = Employee(
        fullNameMasked = fullNameMasked.getOrDie("Employee/fullNameMasked"),
        employeeId = employeeId.getOrDie("Employee/employeeId")
    )
}
