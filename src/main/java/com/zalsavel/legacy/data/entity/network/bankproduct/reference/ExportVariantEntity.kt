/*
 * Converts a Gson-parsed period option, made of a numeric value, a PeriodDimension and a
 * customizable flag, into an ExportVariant.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.reference

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.accumulation.PeriodDimension
import com.zalsavel.legacy.model.app.bankproduct.document.ExportVariant
import com.zalsavel.legacy.model.converter.getOrDie

data class ExportVariantEntity(
        @SerializedName("value")
        val value: Int?,

        @SerializedName("dimension")
        val dimension: PeriodDimension?,

        @SerializedName("customizable")
        val isCustomizable: Boolean?
) : Dto<ExportVariant> {
    /**
     * Arguments are passed by position, so their order must match the ExportVariant constructor;
     * each nullable field passes through getOrDie with its own label.
     */
    override fun convert(): ExportVariant {
        return ExportVariant(
                getOrDie(value, "ExportVariantEntity/value"),
                getOrDie(dimension, "ExportVariantEntity/dimension"),
                getOrDie(isCustomizable, "ExportVariantEntity/isCustomizable")
        )
    }
}
