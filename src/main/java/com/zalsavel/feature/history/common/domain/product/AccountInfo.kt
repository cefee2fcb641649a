/*
 * Describes an account as an immutable ProductInfo of type ACCOUNT, with credit and mortgage
 * flags, whose id is the account number.
 */
package com.zalsavel.feature.history.common.domain.product

import com.zalsavel.domain.entity.history.HistoryProductType
import com.zalsavel.domain.entity.money.Money
import kotlin.reflect.KProperty0
import org.joda.time.DateTime

data class AccountInfo(
    override val isPrivacyAllowed: Boolean,
    override val isAmountVisible: Boolean,
    override val isHidden: Boolean,
    override val openDate: DateTime,
    override val title: String,
    override val balance: Money,
    override val status: ProductInfo.Status,
    val isCreditAccount: Boolean,
    val isMortgageCreditAccount: Boolean,
    val accNum: String
) : ProductInfo {

    /**
     * Declared in the class body, so it is left out of equals, hashCode, copy and toString; id
     * reads accNum through it on every access.
     */
    private val accNumReference: KProperty0<String> = ::accNum

    override val productType = HistoryProductType.ACCOUNT

    override val id: String
        get() = accNumReference.get()
}
