/*
 * Network form of a single operation, used as the list element type by the categories, category
 * and available-operations responses. convert builds EnrollmentOperation with named arguments, so
 * its id, priority, name order need not match the field order.
 */
package com.zalsavel.feature.enrollment.data.network.entity.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.enrollment.EnrollmentOperation
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class EnrollmentNetworkEntity : Dto<EnrollmentOperation> {
    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("priority")
    var priority: Int? = null
        private set

    override fun convert(): EnrollmentOperation {
        return EnrollmentOperation(
            id = id.getOrDie("EnrollmentOperation/id"),
            priority = priority.getOrDie("EnrollmentOperation/priority"),
            name = name.getOrDie("EnrollmentOperation/name")
        )
    }
}
