/*
 * Describes a metal account as a history product: id reads accNum, productType is fixed to
 * ACCOUNT, and the nullable balanceInRubbles sits beside balance.
 */
package com.zalsavel.feature.history.common.domain.product

import com.zalsavel.domain.entity.history.HistoryProductType
import com.zalsavel.domain.entity.money.Money
import org.joda.time.DateTime

data class MetalAccountInfo(
    override val isPrivacyAllowed: Boolean,
    override val isAmountVisible: Boolean,
    override val isHidden: Boolean,
    override val openDate: DateTime,
    override val title: String,
    override val balance: Money,
    override val status: ProductInfo.Status,
    val balanceInRubbles: Money?,
    val accNum: String
) : ProductInfo {

    override val id: String
        get() = accNum

    /**
     * Declared in the body, so generated equals and copy ignore it.
     */
    override val productType: HistoryProductType = HistoryProductType.ACCOUNT
}
