/*
 * Shared base for partner investment responses: convert() rejects a payload whose errorPartner is
 * set, otherwise requires partnerName and passes it to the subclass's convertData, which builds
 * the investment list.
 */
package com.zalsavel.legacy.data.entity.network.investments

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.exception.ConvertException
import com.zalsavel.legacy.model.app.investments.LegacyInvestment
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

sealed class PartnerNetworkResponse {

    @SerializedName("partnerName")
    private var name: String? = null

    @SerializedName("partnerCode")
    private var code: String? = null

    @SerializedName("errorPartner")
    private var error: String? = null

    @SerializedName("actualDate")
    private var actualDate: DateTime? = null

    fun convert(): List<LegacyInvestment> {
        // The error check runs before the name check, so an error payload fails with this message
        // even when partnerName is also missing.
        if (error != null)
            throw ConvertException("Error on investments loaded data")

        return convertData(name.getOrDie("DiscountPartner name"))
    }

    protected abstract fun convertData(partnerName: String): List<LegacyInvestment>
}
