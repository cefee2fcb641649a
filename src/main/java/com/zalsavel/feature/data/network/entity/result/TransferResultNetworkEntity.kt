/*
 * Turns the JSON result of a transfer into the domain TransferResult. The nullable permission
 * flags pass through AvailableActionsAdapter to build the actions, while the promotion flags
 * default to false when absent.
 */
package com.zalsavel.feature.data.network.entity.result

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.data.network.adapter.AvailableActionsAdapter
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class TransferResultNetworkEntity(
    @SerializedName("idDigital")
    val idDigital: String?,

    @SerializedName("templatable")
    val templatable: Boolean?,

    @SerializedName("repeatable")
    val repeatable: Boolean?,

    @SerializedName("plannable")
    val plannable: Boolean?,

    @SerializedName("cancelable")
    val cancelable: Boolean?,

    @SerializedName("thresholdAutopayAvailable")
    val thresholdAutopayAvailable: Boolean?,

    @SerializedName("debtAutopayAvailable")
    val debtAutopayAvailable: Boolean?,

    @SerializedName("receiptable")
    val receiptable: Boolean?,

    @SerializedName("templatesPromotion")
    val templatesPromotion: Boolean?,

    @SerializedName("templateChanged")
    val templateChanged: Boolean?,

    @SerializedName("autopaymentsPromotion")
    val autopaymentsPromotion: Boolean?
) : Dto<TransferResult> {

    /**
     * Because this is a getter, it builds a new adapter on every access, and convert reads it
     * once. The adapter gets seven flags; it does not get templatesPromotion, templateChanged or
     * autopaymentsPromotion.
     */
    private val availableActionsAdapter get() = AvailableActionsAdapter(
        receiptable = receiptable,
        repeatable = repeatable,
        templatable = templatable,
        cancelable = cancelable,
        plannable = plannable,
        thresholdAutopayAvailable = thresholdAutopayAvailable,
        debtAutopayAvailable = debtAutopayAvailable
    )

    /**
     * idDigital is the only field without a fallback, so it goes to getOrDie under its JSON name.
     * A missing promotion flag or templateChanged simply reads as false.
     */
    override fun convert() = TransferResult(
        moneyOperationId = idDigital.getOrDie("idDigital"),
        actions = availableActionsAdapter.adapt(),
        withTemplatePromotion = templatesPromotion ?: false,
        templateChanged = templateChanged ?: false,
        withAutopaymentPromotion = autopaymentsPromotion ?: false
    )
}
