/*
 * Builds the domain LoyaltyExecution from its network form by calling convert on each nested
 * entity. The status code is read once and turned into two flags: one is passed to every
 * condition, and the other sets isMaxCashbackCompleted.
 */
package com.zalsavel.feature.loyalty.data.entities.progress

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyExecution
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getNotEmptyOrDie
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

class LoyaltyExecutionNetworkEntity(
    @SerializedName("status") val status: LoyaltyAchievementStatusNetworkEntity?,
    @SerializedName("conditions") val conditions: List<LoyaltyAchievementNetworkEntity>?,
    @SerializedName("bonus") val bonus: LoyaltyBonusNetworkEntity?,
    @SerializedName("transactionsSum") val transactionSum: LoyaltyTransactionSumNetworkEntity?,
    @SerializedName("refundTransactionFee") val refundTransactionFee: LoyaltyRefundTransactionFeeNetworkEntity?,
    @SerializedName("currentLoyalty") val currentLoyalty: LoyaltyCurrentNetworkEntity?,
    @SerializedName("startDate") val startDate: DateTime,
    @SerializedName("additionalInfo") val additionalInfo: String?
) : Dto<LoyaltyExecution> {

    override fun convert(): LoyaltyExecution {
        val statusCode = status?.code
        // Both flags compare the raw status code exactly. A missing status gives null, so both
        // flags are false.
        val isNewContract = statusCode == "newContract"
        val isCompleted = statusCode == "allDone"

        // Each condition also receives its list position, so the third condition is converted with
        // index 2. Conditions and bonus pass through the getOrDie helpers with their tags, while
        // the other nested parts stay null when absent.
        return LoyaltyExecution(
            status = status?.convert(),
            conditions = conditions
                ?.mapIndexed { index, entityItem -> entityItem.convert(isNewContract, index) }
                .getNotEmptyOrDie("LoyaltyExecutionEntity/conditions"),
            bonus = bonus?.convert().getOrDie("LoyaltyExecutionEntity/bonus"),
            transactionSum = transactionSum?.convert(),
            refundTransactionFee = refundTransactionFee?.convert(),
            currentLoyalty = currentLoyalty?.convert(),
            startDate = startDate,
            isMaxCashbackCompleted = isCompleted,
            additionalInfo = additionalInfo
        )
    }
}
