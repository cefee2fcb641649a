/*
 * Reads the client's personal details and broker eligibility from JSON and turns them into the
 * domain InvestmentClientNotes through convert. The fields are private and start null, so Gson
 * fills only the keys that are present, and convert is the only way to read them. The nested
 * restriction converts through its own Dto.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.InvestmentClientNotes
import com.zalsavel.legacy.data.network.api.response.base.Dto

class InvestmentClientNotesNetworkEntity : Dto<InvestmentClientNotes> {

    @SerializedName("fullName")
    private var fullName: String? = null

    @SerializedName("passportFull")
    private var passportFull: String? = null

    @SerializedName("citizenship")
    private var citizenship: String? = null

    @SerializedName("birthDate")
    private var birthDate: String? = null

    @SerializedName("gender")
    private var gender: String? = null

    @SerializedName("fullAddress")
    private var fullAddress: String? = null

    @SerializedName("phoneNumber")
    private var phoneNumber: String? = null

    @SerializedName("canBeBrokerClient")
    private var canBeBrokerClient: Boolean? = null

    /**
     * The JSON key is plural, but it holds a single object and not a list.
     */
    @SerializedName("restrictions")
    private var restriction: InvestmentRestrictionResponse? = null

    /**
     * A missing or null canBeBrokerClient becomes false, as does false itself; only true passes as
     * true. The string fields pass through unchanged, null included.
     */
    override fun convert(): InvestmentClientNotes = InvestmentClientNotes(
        canBeBrokerClient = this.canBeBrokerClient == true,
        fullName = this.fullName,
        passportFull = this.passportFull,
        citizenship = this.citizenship,
        birthDate = this.birthDate,
        gender = this.gender,
        fullAddress = this.fullAddress,
        phoneNumber = this.phoneNumber,
        restriction = this.restriction?.convert()
    )
}
