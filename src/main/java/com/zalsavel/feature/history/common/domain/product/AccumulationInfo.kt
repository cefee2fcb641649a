/*
 * Describes an accumulation product as an immutable ProductInfo whose id comes straight from the
 * constructor, with an optional goal code.
 */
package com.zalsavel.feature.history.common.domain.product

import com.zalsavel.domain.entity.history.HistoryProductType
import com.zalsavel.domain.entity.money.Money
import org.joda.time.DateTime

data class AccumulationInfo(
    override val isPrivacyAllowed: Boolean,
    override val isAmountVisible: Boolean,
    override val isHidden: Boolean,
    override val openDate: DateTime,
    override val title: String,
    override val balance: Money,
    override val status: ProductInfo.Status,
    override val id: String,
    val goalCode: String?
) : ProductInfo {
    /**
     * This is the same ACCOUNT type that AccountInfo uses, so productType alone does not tell the
     * two apart.
     */
    override val productType = HistoryProductType.ACCOUNT
}
