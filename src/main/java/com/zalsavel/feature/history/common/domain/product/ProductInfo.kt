/*
 * Common shape of a history product such as CardInfo or MetalAccountInfo, covering visibility
 * flags, dates, title, balance and status; implementers decide where id comes from and which
 * product type they report.
 */
package com.zalsavel.feature.history.common.domain.product

import com.zalsavel.domain.entity.history.HistoryProductType
import com.zalsavel.domain.entity.money.Money
import org.joda.time.DateTime

interface ProductInfo {

    val isPrivacyAllowed: Boolean

    val isAmountVisible: Boolean

    val isHidden: Boolean

    val openDate: DateTime

    val title: String

    val balance: Money

    val status: Status

    val id: String

    val productType: HistoryProductType

    enum class Status {
        NORMAL,
        CLOSED,
        BLOCKED_AT_INTERNET_BANK,
        TRANSPORT_BLOCKED,
        DELETED,
        BLOCKED,
        NOT_ACTIVATED,
        MIGRATED,
        B_MIGRATED
    }
}
