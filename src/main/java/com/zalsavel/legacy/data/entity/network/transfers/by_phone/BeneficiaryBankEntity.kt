/*
 * Converts a Gson-parsed beneficiary bank for by-phone transfers into BeneficiaryBank. The id and
 * displayName go through getOrDie, while logoUrl and description are copied and may be null.
 */
package com.zalsavel.legacy.data.entity.network.transfers.by_phone

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

/**
 * The properties have private setters, so outside code can only read them, and Gson fills them
 * from the JSON keys.
 */
class BeneficiaryBankEntity : Dto<BeneficiaryBank> {
    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("displayName")
    var displayName: String? = null
        private set

    @SerializedName("from")
    var from: DateTime? = null
        private set

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("logoUrl")
    var logoUrl: String? = null
        private set

    /**
     * Arguments are evaluated left to right, so id passes getOrDie first. The last argument
     * compares the raw id with the id of the BeneficiaryBank constant using Kotlin ==, so a null
     * id compares without throwing.
     */
    override fun convert(): BeneficiaryBank =
        BeneficiaryBank(
            getOrDie(id, "BeneficiaryBank id"),
            getOrDie(displayName, "BeneficiaryBank displayName"),
            logoUrl,
            description,
            id == BeneficiaryBank.OTKRITIE.id
        )
}
