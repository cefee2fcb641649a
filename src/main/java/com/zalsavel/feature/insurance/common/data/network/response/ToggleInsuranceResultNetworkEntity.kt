/*
 * Gson model of the toggle response; its convert step turns the nullable title and comment into a
 * domain ToggleInsuranceResult.
 */
package com.zalsavel.feature.insurance.common.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.insurance.common.domain.entity.ToggleInsuranceResult
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class ToggleInsuranceResultNetworkEntity(
    @SerializedName("title") private val title: String?,
    @SerializedName("comment") private val comment: String?
): Dto<ToggleInsuranceResult> {

    /**
     * Each field passes through getOrDie with its own label before reaching the result
     * constructor, title first and then comment.
     */
    override fun convert(): ToggleInsuranceResult {
        return ToggleInsuranceResult(
            title.getOrDie("RegisterInsuranceNetworkEntity/title"),
            comment.getOrDie("RegisterInsuranceNetworkEntity/comment")
        )
    }

}
