/*
 * Holds a refinance operation as Gson parses it from JSON, with setters closed to outside code,
 * and turns it into the domain OfferRefinance in convert. Required fields go through getOrDie or
 * getNotBlankOrDie, so a missing or blank value stops the conversion instead of producing a
 * partial object.
 */
package com.zalsavel.feature.offers.refinance.details.data

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.refinance.OfferRefinance
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

class OfferRefinanceNetworkEntity : Dto<OfferRefinance> {

    @SerializedName("docType")
    var docType: String? = null
        private set

    @SerializedName("expiryDate")
    var expiryDate: DateTime? = null
        private set

    @SerializedName("prodName")
    var prodName: String? = null
        private set

    @SerializedName("operationId")
    var operationId: String? = null
        private set

    @SerializedName("signDate")
    var signDate: DateTime? = null
        private set

    @SerializedName("docs")
    var documents: List<DocumentsNetworkEntity>? = null
        private set

    @SerializedName("state")
    var state: String? = null
        private set

    /**
     * Optional field: a null list becomes an empty generalDocuments in the result.
     */
    @SerializedName("generalDocs")
    private var generalDocs: List<DocumentsNetworkEntity.GeneralDocumentNetworkEntity>? = null

    override fun convert(): OfferRefinance {
        val documents = documents.getOrDie("OfferOperationNetworkEntity/documents")
                .map { it.convert() }
        // Needs at least one document, because first() throws on an empty list. This first
        // converted document supplies both contractUrl and document.
        val templateDocument = documents.first()
        // Reads the params of the raw first document through this.documents, because the local
        // documents shadows the property. A null list yields null, which getNotBlankOrDie rejects.
        // A list without the named param makes first throw NoSuchElementException.
        val contractDate = this.documents?.first()?.params?.first { it.name == "Дата договора" }?.value
        val contractNumber = this.documents?.first()?.params?.first { it.name == "Номер договора" }?.value

        return OfferRefinance(
                signDate = signDate,
                contractUrl = templateDocument.docUrlTemp,
                generalDocuments = generalDocs?.convert() ?: emptyList(),
                state = getState(state.getOrDie("OfferOperationNetworkEntity/state")),
                docType = docType.getNotBlankOrDie(binding = "OfferOperationNetworkEntity/docType"),
                expiryDate = expiryDate.getOrDie("OfferOperationNetworkEntity/expiryDate"),
                prodName = prodName.getNotBlankOrDie(binding = "OfferOperationNetworkEntity/prodName"),
                operationId = operationId.getNotBlankOrDie(binding = "OfferOperationNetworkEntity/operationId"),
                contractDate = contractDate.getNotBlankOrDie(binding = "OfferOperationNetworkEntity/contractDate"),
                contractNumber = contractNumber.getNotBlankOrDie(binding = "OfferOperationNetworkEntity/contractNumber"),
                document = templateDocument
        )
    }
}
