/*
 * Maps the JSON answer to a 3-D Secure 2 transfer step into a domain Secure3D2Result. Gson fills
 * the nullable fields, then convert checks the operation id, converts the nested auth data, builds
 * a TransferResult from the action flags and spreads the auth fields into the result.
 */
package com.zalsavel.feature.transfercardtocard.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.Secure3DResult.Secure3D2Result
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.data.network.adapter.AvailableActionsAdapter
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class Secure3D2Response(
    @SerializedName("idDigital") val idDigital: String?,
    @SerializedName("threeDSVersion") val threeDSVersion: String?,
    @SerializedName("authData") val authData: Secure3D2AuthDataNetworkEntity?,
    @SerializedName("receiptable") val receiptable: Boolean?,
    @SerializedName("repeatable") val repeatable: Boolean?,
    @SerializedName("templatable") val templatable: Boolean?,
    @SerializedName("plannable") val plannable: Boolean?,
    @SerializedName("cancelable") val cancelable: Boolean?,
    @SerializedName("thresholdAutopayAvailable") val thresholdAutopayAvailable: Boolean?,
    @SerializedName("debtAutopayAvailable") val debtAutopayAvailable: Boolean?,
    @SerializedName("templatesPromotion") val templatesPromotion: Boolean?,
    @SerializedName("autopaymentsPromotion") val autopaymentsPromotion: Boolean?,
    @SerializedName("templateChanged") val templateChanged: Boolean?,
    @SerializedName("state") val state: String?
) : Dto<Secure3D2Result> {

    /**
     * A getter rather than a stored value, so each read builds a fresh adapter from the current
     * flags.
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

    override fun convert(): Secure3D2Result {
        // The id goes through getOrDie with a label naming this field, and the returned value
        // serves both as the result id and inside TransferResult.
        val idDigital = idDigital.getOrDie("Secure3D2Response/idDigital")
        // When authData is absent, every auth-derived argument below becomes null rather than
        // failing.
        val authData = authData?.convert()
        // A missing templateChanged counts as false.
        val transferResult = TransferResult(
            idDigital,
            availableActionsAdapter.adapt(),
            false, templateChanged ?: false, false
        )
        // Only state gets a non-null fallback, so a null state becomes an empty string.
        return Secure3D2Result(
            idDigital,
            authData?.cReq,
            threeDSVersion,
            authData?.methodUrl,
            authData?.methodData,
            authData?.sessionData,
            state.orEmpty(),
            authData?.acsUrl,
            authData?.paReq,
            authData?.termUrl,
            authData?.md,
            transferResult
        )
    }
}
