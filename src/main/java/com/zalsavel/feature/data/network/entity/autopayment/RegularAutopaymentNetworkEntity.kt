/*
 * Converts one regular autopayment template from the server JSON into a domain regular
 * autopayment. Template id, template name, balance and planned data go through getOrDie with a
 * field path label. The other fields stay nullable and pass through as they are. Balance,
 * beneficiary and planned data are converted by their own network entities.
 */
package com.zalsavel.feature.data.network.entity.autopayment

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.feature.data.network.entity.money.MoneyNetworkEntity
import com.zalsavel.feature.data.network.entity.operation.MoneyOperationParticipantNetworkEntity
import com.zalsavel.feature.data.network.entity.plannablesettings.PlannableSettingsNetworkEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

data class RegularAutopaymentNetworkEntity(
    @SerializedName("templateId") val templateId: String?,
    @SerializedName("idDigital") val moneyOperationId: String?,
    @SerializedName("templateName") val templateName: String?,
    @SerializedName("beneficiary") val beneficiary: MoneyOperationParticipantNetworkEntity?,
    @SerializedName("mask") val mask: String?,
    @SerializedName("merchantLogoUrl") val merchantLogoUrl: String?,
    @SerializedName("categoryIconUrl") val iconUrl: String?,
    @SerializedName("idCategory") val idCategory: String?,
    @SerializedName("balance") val balance: MoneyNetworkEntity?,
    @SerializedName("createDate") val createDate: DateTime?,
    @SerializedName("state") val state: String?,
    @SerializedName("nextExecutionDate") val nextExecutionDate: DateTime?,
    @SerializedName("plannedData") val plannedData: PlannableSettingsNetworkEntity?
): Dto<Autopayment> {

    override fun convert(): Autopayment {
        val id = templateId.getOrDie("template/templateId")
        val name = templateName.getOrDie("template/templateName")
        val money = balance.getOrDie("template/balance").convert()

        // Two empty lists fill fixed positions. The logo uses the merchant logo and falls back to
        // the category icon, so it is null only when both are null. A missing beneficiary gives an
        // empty string for its value. The completion flag is true only for the exact state
        // "COMPLETED", so a null or any other state gives false.
        return Autopayment.Regular(
            id,
            idCategory,
            emptyList(),
            emptyList(),
            moneyOperationId,
            createDate,
            merchantLogoUrl ?: iconUrl,
            beneficiary?.value ?: "",
            beneficiary?.convert(),
            name,
            money,
            state == "COMPLETED",
            nextExecutionDate,
            plannedData.getOrDie("plannedData").convert(false)
        )
    }

}
