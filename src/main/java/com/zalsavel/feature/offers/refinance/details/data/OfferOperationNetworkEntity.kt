package com.zalsavel.feature.offers.refinance.details.data

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.refinance.OfferOperation
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

import org.joda.time.DateTime

/**
 * docType - наименование типа документа
 * prodName - наименование продукта по которому подается заявка
 * countDoc - количество документов требующих подписания
 * signDate - дата подписания документов или null если документ не подписан
 * createDate - дата создания операции
 * expiryDate - срок окончания операции
 * state - статус операции NEW(Новая) SIGNED(подписана) CONFIRMED(подтверждена) REJECTED_CLIENT (отклонена)
 */
class OfferOperationNetworkEntity : Dto<OfferOperation> {

    @SerializedName("docType")
    val docType: String? = null

    @SerializedName("prodName")
    val prodName: String? = null

    @SerializedName("countDoc")
    val countDoc: Int? = null

    @SerializedName("state")
    val state: String? = null

    @SerializedName("operationId")
    val operationId: String? = null

    @SerializedName("signDate")
    val signDate: DateTime? = null

    @SerializedName("createDate")
    val createDate: DateTime? = null

    @SerializedName("expiryDate")
    val expiryDate: DateTime? = null

    /**
     * signDate is passed through unchecked and stays nullable, since an unsigned operation has
     * none. countDoc, expiryDate and createDate go through getOrDie; the strings go through the
     * blank check.
     */
    override fun convert(): OfferOperation = OfferOperation(
        signDate = signDate,
        countDoc = countDoc.getOrDie("OfferOperationNetworkEntity/countDoc"),
        docType = docType.getNotBlankOrDie("OfferOperationNetworkEntity/docType"),
        prodName = prodName.getNotBlankOrDie("OfferOperationNetworkEntity/prodName"),
        expiryDate = expiryDate.getOrDie("OfferOperationNetworkEntity/expiryDate"),
        createDate = createDate.getOrDie("OfferOperationNetworkEntity/createDate"),
        state = getState(state.getNotBlankOrDie("OfferOperationNetworkEntity/state")),
        operationId = operationId.getNotBlankOrDie("OfferOperationNetworkEntity/operationId")
    )


}


/**
 * Matching is exact and case-sensitive. Any other value, such as "new" or a state added later by
 * the server, becomes OTHER rather than failing.
 */
fun getState(state: String) = when (state) {
    "NEW" -> OfferOperation.State.NEW
    "SIGNED" -> OfferOperation.State.SIGNED
    "CONFIRMED" -> OfferOperation.State.CONFIRMED
    "REJECTED_CLIENT" -> OfferOperation.State.REJECTED_CLIENT
    else -> OfferOperation.State.OTHER
}
