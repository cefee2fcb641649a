/*
 * Maps a money operation deserialized by Gson into the domain MoneyOperation. convert first
 * derives the operation type from operationType plus two flags read off the amount's currency. It
 * then reuses that type in the result and to turn the nullable action flags into available actions
 * through AvailableActionsAdapter. A missing type or status falls back to its Unknown value, while
 * idDigital, authDate and description go through getOrDie.
 */
package com.zalsavel.feature.data.network.entity.operation

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.data.network.adapter.AvailableActionsAdapter
import com.zalsavel.feature.data.network.entity.money.MoneyNetworkEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

/**
 * Every field is nullable because Gson fills only what the response contains; convert decides
 * which absences get a fallback.
 */
class MoneyOperationNetworkEntity(
    @SerializedName("authAmount")
    val authAmount: MoneyNetworkEntity?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("iconUrl")
    val iconUrl: String?,

    @SerializedName("merchantLogoUrl")
    val merchantLogoUrl: String?,

    @SerializedName("source")
    val source: MoneyOperationParticipantNetworkEntity?,

    @SerializedName("idDigital")
    val idDigital: String?,

    @SerializedName("authDate")
    val authDate: DateTime?,

    @SerializedName("operationType")
    val operationType: MoneyOperationTypeNetworkEntity?,

    @SerializedName("receiptable")
    val receiptable: Boolean?,

    @SerializedName("cancelable")
    val cancelable: Boolean?,

    @SerializedName("repeatable")
    val repeatable: Boolean?,

    @SerializedName("plannable")
    val plannable: Boolean?,

    @SerializedName("thresholdAutopayAvailable")
    val thresholdAutopayAvailable: Boolean?,

    @SerializedName("debtAutopayAvailable")
    val debtAutopayAvailable: Boolean?,

    @SerializedName("status")
    val status: MoneyOperationStatusNetworkEntity?,

    @SerializedName("templatable")
    val templatable: Boolean?,

    @SerializedName("comment")
    val comment: String?,

    @SerializedName("autopaymentsPromotion")
    val autopaymentsPromotion: Boolean?
) : Dto<MoneyOperation> {

    /**
     * Declared as a getter, so each access builds a fresh adapter from the current flag values;
     * convert reads it once.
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

    override fun convert(): MoneyOperation {
        // If authAmount or its currency is null, both flags are false, so convert receives (false,
        // false, null); a null operationType gives Type.Unknown.
        val type = operationType
            ?.convert(authAmount?.currency?.isExternal() == true, authAmount?.currency?.isMetal() == true, null)
            ?: MoneyOperation.Type.Unknown

        // type is computed above rather than inline because it must also be passed to the
        // adapter's adapt call.
        return MoneyOperation(
            idDigital.getOrDie("idDigital"),
            type,
            status?.convert() ?: MoneyOperation.Status.Unknown(),
            source?.convert(),
            authAmount?.convert(),
            authDate.getOrDie("authdate"),
            description.getOrDie("description"),
            iconUrl,
            merchantLogoUrl,
            availableActionsAdapter.adapt(type),
            comment
        )
    }

}
