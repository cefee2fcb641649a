/*
 * Top-level reply whose JSON nests the categories payload under the individual key; convert
 * unwraps it and delegates to EnrollmentCategoriesResponse.convert, so one call yields the whole
 * EnrollmentCategories tree.
 */
package com.zalsavel.feature.enrollment.data.network.entity.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentCategories
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class EnrollmentOperationsCategoriesResponse : Dto<EnrollmentCategories> {
    @SerializedName("individual")
    var individual: EnrollmentCategoriesResponse? = null
        private set

    /**
     * individual is checked first, and only then are the nested lists converted.
     */
    override fun convert(): EnrollmentCategories {
        return individual.getOrDie("EnrollmentOperations/individual").convert()
    }
}
