/*
 * Holds one investment partner as Gson reads it and turns it into a LegacyInvestmentPartner.
 */
package com.zalsavel.legacy.data.entity.network.investments.relationship

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.investments.LegacyInvestmentPartner
import com.zalsavel.legacy.model.converter.getOrDie

internal class InvestmentPartnerEntity : Dto<LegacyInvestmentPartner> {

    /**
     * The setters are private, so code outside the class cannot change these fields; Gson fills
     * them by reflection.
     */
    @SerializedName("code")
    var code: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    /**
     * Stays false when the JSON omits refill, and bind below behaves the same way.
     */
    @SerializedName("refill")
    var refill: Boolean = false
        private set

    @SerializedName("bind")
    var bind: Boolean = false
        private set

    /**
     * Each field goes through getOrDie with a label before the partner is built, in the
     * constructor order code, name, refill, bind.
     */
    override fun convert() =
            LegacyInvestmentPartner(
                    getOrDie(code, "RelationshipPartnerEntity/code"),
                    getOrDie(name, "RelationshipPartnerEntity/code"),
                    getOrDie(refill, "RelationshipPartnerEntity/code"),
                    getOrDie(bind, "RelationshipPartnerEntity/code")
            )
}
