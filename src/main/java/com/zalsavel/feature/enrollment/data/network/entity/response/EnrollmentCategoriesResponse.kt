/*
 * Holds a list of categories plus a separate operations list, both Gson-filled, and builds
 * EnrollmentCategories by converting every element. It is the nested payload that
 * EnrollmentOperationsCategoriesResponse unwraps, and each category then converts its own
 * operations.
 */
package com.zalsavel.feature.enrollment.data.network.entity.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentCategories
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class EnrollmentCategoriesResponse : Dto<EnrollmentCategories> {

    @SerializedName("categories")
    var categories: List<EnrollmentCategoryResponse>? = null
        private set

    @SerializedName("operations")
    var operations: List<EnrollmentNetworkEntity>? = null
        private set

    /**
     * Categories convert before operations; both labels share the EnrollmentCategory prefix, so
     * only the field suffix tells them apart.
     */
    override fun convert(): EnrollmentCategories {
        return EnrollmentCategories(
            categories = categories.getOrDie("EnrollmentCategory/categories").map { it.convert() },
            operations = operations.getOrDie("EnrollmentCategory/operations").map { it.convert() }
        )
    }
}
