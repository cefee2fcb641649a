/*
 * Converts a computed loan-parameter payload into OfferCalculatedParam, passing each value through
 * getOrDie with its field name and turning the two Double money fields into Long values scaled by
 * 100.
 */
package com.zalsavel.legacy.data.entity.network.offer

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.main.offer.OfferCalculatedParam
import com.zalsavel.legacy.model.converter.getOrDie
import java.math.BigDecimal

data class OfferCalculatedParamEntity(

        @SerializedName("monthlyPayment")
        private val monthlyPayment: Double,

        @SerializedName("rateDetail")
        private val rateDetail: Double,

        @SerializedName("monthlyPaymentBasic")
        private val monthlyPaymentBasic: Long,

        @SerializedName("rateCalculated")
        private val rateCalculated: Double,

        @SerializedName("term")
        private val term: Int,

        @SerializedName("creditFullAmount")
        private val creditFullAmount: Double

) : Dto<OfferCalculatedParam> {

    /**
     * BigDecimal.valueOf goes through the double's decimal text, so 1234.56 becomes exactly 123456
     * rather than the result of binary multiplication. toLong then drops any digits past the
     * second place, so 10.129 becomes 1012.
     */
    override fun convert() = OfferCalculatedParam(
            getOrDie(term, "term"),
            getOrDie(rateDetail, "rateDetail"),
            getOrDie(BigDecimal.valueOf(monthlyPayment).movePointRight(2).toLong(), "monthlyPayment"),
            getOrDie(rateCalculated, "rateCalculated"),
            getOrDie(BigDecimal.valueOf(creditFullAmount).movePointRight(2).toLong(), "creditFullAmount"),
            getOrDie(monthlyPaymentBasic, "monthlyPaymentBasic")
    )
}
