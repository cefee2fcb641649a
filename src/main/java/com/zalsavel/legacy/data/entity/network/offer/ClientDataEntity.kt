/*
 * Turns a client-data block of an offer, as read by Gson, into a LegacyClientData. If the block
 * has neither an issue date nor a contract URL, it yields null instead, so an empty or absent
 * block gives no client data. Every property is nullable with a null default, so keys missing from
 * the JSON stay null until convert() substitutes values.
 */
package com.zalsavel.legacy.data.entity.network.offer

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.main.offer.LegacyClientData
import org.joda.time.DateTime

class ClientDataEntity(
        @SerializedName("rate")
        private val rate: Double? = null,
        @SerializedName("term")
        private val term: Int? = null,
        @SerializedName("amount")
        private val amount: Double? = null,
        @SerializedName("issueDate")
        private val issueDate: DateTime? = null,
        @SerializedName("paymentDate")
        private val paymentDate: DateTime? = null,
        @SerializedName("contractUrl")
        private val contractUrl: String? = null,
        @SerializedName("contractUrlSigned")
        private val contractUrlSigned: String? = null,
        @SerializedName("insuranceIndividual")
        private val insuranceIndividual: Boolean? = null,
        @SerializedName("source")
        private val source: OfferSourceEntity? = null
) : Dto<LegacyClientData?> {

    // Missing numbers and dates fall back to zero, false or the current time
    override fun convert(): LegacyClientData? =
            if (issueDate != null || contractUrl != null) {
                // Payment date tries the issue date before the clock, so a payload with only
                // issueDate gets equal dates. With only contractUrl, both dates come from separate
                // DateTime.now() calls.
                LegacyClientData(
                        term ?: 0,
                        rate ?: 0.0,
                        amount ?: 0.0,
                        issueDate ?: DateTime.now(),
                        paymentDate ?: issueDate ?: DateTime.now(),
                        contractUrl,
                        contractUrlSigned,
                        insuranceIndividual ?: false,
                        source?.convert()
                )
            } else null
}
