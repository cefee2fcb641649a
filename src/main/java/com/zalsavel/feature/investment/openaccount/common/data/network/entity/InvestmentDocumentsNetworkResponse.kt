/*
 * Gson response for a document pack with status, document list and SMS info; it converts into
 * InvestmentDocuments by calling each nested entity's own convert.
 */
package com.zalsavel.feature.investment.openaccount.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.InvestmentDocuments
import com.zalsavel.legacy.data.network.api.response.base.Dto

class InvestmentDocumentsNetworkResponse : Dto<InvestmentDocuments> {

    @SerializedName("status")
    var status: String? = null
        private set

    @SerializedName("documents")
    var documents: List<InvestmentDocumentNetworkEntity>? = null
        private set

    @SerializedName("smsInfo")
    var sms: InvestmentSmsNetworkEntity? = null
        private set

    /**
     * A missing documents or smsInfo field stays null rather than becoming empty, an empty list
     * maps to an empty list, and status passes through as raw text.
     */
    override fun convert(): InvestmentDocuments {
        return InvestmentDocuments(
            status = status,
            documents = documents?.map { it.convert() },
            sms = sms?.convert()
        )
    }
}
