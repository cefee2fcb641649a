/*
 * Holds the public external transfer response that Gson fills from JSON and turns it into a
 * Secure3D1Result for the 3-D Secure step. convert first checks the transfer state. It then reads
 * the four 3-D Secure fields and builds a TransferResult from idDigital and the action flags,
 * which the availableActionsAdapter getter gathers into an AvailableActionsAdapter.
 */
package com.zalsavel.feature.transferunauth.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.Secure3DResult.Secure3D1Result
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.data.network.adapter.AvailableActionsAdapter
import com.zalsavel.legacy.data.exception.UndefinedTransferException
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class Secure3DNetworkResponse(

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
    val templateChanged: Boolean?

) : Dto<Secure3D1Result> {

    override fun convert(): Secure3D1Result {
        // The state is read first, so the state check runs before any 3-D Secure field is touched.
        val transferState = getOrDie(state, "Secure3D1Response/state")

        // Only the exact, case-sensitive strings REJECTED and ERROR throw
        // UndefinedTransferException. Any other state, for example PENDING or an unknown value,
        // goes on to build the result.
        if (
            transferState == "REJECTED" ||
            transferState == "ERROR"
        ) {
            throw UndefinedTransferException()
        }

        // The transfer result offers no template or autopayment promotion, and a missing
        // templateChanged counts as false.
        return Secure3D1Result(
            getOrDie(acsUrl, "Secure3D1Response/acsUrl"),
            getOrDie(paReq, "Secure3D1Response/paReq"),
            getOrDie(termUrl, "Secure3D1Response/termUrl"),
            getOrDie(md, "Secure3D1Response/md"),
            TransferResult(
                getOrDie(idDigital, "Secure3D1Response/idDigital"),
                availableActionsAdapter.adapt(),
                withTemplatePromotion = false,
                templateChanged = templateChanged ?: false,
                withAutopaymentPromotion = false
            )
        )
    }

    /**
     * Being a getter, it builds a new AvailableActionsAdapter on each access and passes the
     * nullable flags unchanged. The arguments are positional, so their order must match the
     * adapter's constructor.
     */
    private val availableActionsAdapter
        get() = AvailableActionsAdapter(
            receiptable,
            repeatable,
            templatable,
            cancelable,
            plannable,
            thresholdAutopayAvailable,
            debtAutopayAvailable
        )
}
