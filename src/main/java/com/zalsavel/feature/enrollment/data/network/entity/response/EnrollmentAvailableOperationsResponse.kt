/*
 * Wraps the operations list from the available-operations call and maps each
 * EnrollmentNetworkEntity to a domain EnrollmentOperation.
 */
package com.zalsavel.feature.enrollment.data.network.entity.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.enrollment.EnrollmentOperation
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class EnrollmentAvailableOperationsResponse : Dto<List<EnrollmentOperation>> {
    @SerializedName("operations")
    var operations: List<EnrollmentNetworkEntity>? = null
        private set

    /**
     * The list passes through getOrDie before map runs, and an empty JSON array yields an empty
     * result.
     */
    override fun convert(): List<EnrollmentOperation> =
        operations.getOrDie("EnrollmentAvailableOperations/operations").map { it.convert() }
}
