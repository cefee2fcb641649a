/*
 * Parses the 3-D Secure 1 reply of a card transfer into a Secure3D1Result. convert first reads
 * state and throws UndefinedTransferException when the transfer was rejected or failed. Otherwise
 * it collects the ACS URL, PaReq, term URL and MD needed for the challenge. It also builds a
 * TransferResult from idDigital and the action flags that AvailableActionsAdapter adapts.
 */
package com.zalsavel.feature.transfercardtocard.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.Secure3DResult
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.data.network.adapter.AvailableActionsAdapter
import com.zalsavel.legacy.data.exception.UndefinedTransferException
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class Secure3D1Response(
    @SerializedName("state")
    val state: String?,
    @SerializedName("acsUrl")
    val acsUrl: String?,
    @SerializedName("paReq")
    val paReq: String?,
    @SerializedName("termUrl")
    val termUrl: String?,
    @SerializedName("md")
    val md: String?,
    @SerializedName("idDigital")
    val idDigital: String?,
    @SerializedName("repeatable")
    val repeatable: Boolean?,
    @SerializedName("plannable")
    val plannable: Boolean?,
    @SerializedName("templatable")
    val templatable: Boolean?,
    @SerializedName("receiptable")
    val receiptable: Boolean?,
    @SerializedName("cancelable")
    val cancelable: Boolean?,
    @SerializedName("thresholdAutopayAvailable")
    val thresholdAutopayAvailable: Boolean?,
    @SerializedName("debtAutopayAvailable")
    val debtAutopayAvailable: Boolean?,
    @SerializedName("templateChanged")
    val templateChanged: Boolean?,
    @SerializedName("autopaymentsPromotion")
    val autopaymentsPromotion: Boolean?
) : Dto<Secure3DResult.Secure3D1Result> {

    /**
     * A getter, not a stored value, so each access builds a fresh adapter from the nullable flags.
     * Arguments are positional, so reordering them changes which flag feeds which action.
     */
    private val availableActionsAdapter: AvailableActionsAdapter
        get() = AvailableActionsAdapter(
            receiptable,
            repeatable,
            templatable,
            cancelable,
            plannable,
            thresholdAutopayAvailable,
            debtAutopayAvailable,
        )

    override fun convert(): Secure3DResult.Secure3D1Result {

        // Only the values REJECTED and ERROR abort here. Any other state value falls through to
        // building the challenge data.
        when (state.getOrDie("Secure3D1Response/state")) {
            "REJECTED", "ERROR" -> {
                throw UndefinedTransferException()
            }
        }

        // Each challenge field and idDigital goes through getOrDie, a null templateChanged becomes
        // false, and the other two Boolean arguments are fixed at false.
        return Secure3DResult.Secure3D1Result(
            acsUrl.getOrDie("Secure3D1Response/acsUrl"),
            paReq.getOrDie("Secure3D1Response/paReq"),
            termUrl.getOrDie("Secure3D1Response/termUrl"),
            md.getOrDie("Secure3D1Response/md"),
            TransferResult(
                idDigital.getOrDie("Secure3D1Response/idDigital"),
                availableActionsAdapter.adapt(),
                false,
                templateChanged ?: false,
                false
            )
        )
    }
}
