/*
 * One category as Gson delivers it: a name, a priority and its own operations list. convert checks
 * each field with getOrDie and maps operations through EnrollmentNetworkEntity.convert, so the
 * category carries fully built EnrollmentOperation values.
 */
package com.zalsavel.feature.enrollment.data.network.entity.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentCategory
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class EnrollmentCategoryResponse : Dto<EnrollmentCategory> {
    @SerializedName("name")
    var name: String? = null
        private set

    /**
     * A boxed Int, so a missing key stays null rather than 0 and getOrDie can see the absence.
     */
    @SerializedName("priority")
    var priority: Int? = null
        private set

    @SerializedName("operations")
    var operations: List<EnrollmentNetworkEntity>? = null
        private set

    override fun convert(): EnrollmentCategory {
        return EnrollmentCategory(
            name = name.getOrDie("EnrollmentCategory/name"),
            priority = priority.getOrDie("EnrollmentCategory/priority"),
            operations = operations.getOrDie("EnrollmentCategory/operations").map { it.convert() }
        )
    }
}
