/*
 * Groups the amounts and recipient details of a worldwide transfer. Every field is nullable, so
 * callers must handle absent values.
 */
package com.zalsavel.domain.entity.transfers.westernunion

import com.zalsavel.domain.entity.money.Money

data class WorldwideTransferParameters(
        val destinationFullName: String?,
        val commission: Money?,
        val sourceAmount: Money?,
        val destinationAmount: Money?,
        val info: String?,
        val destinationPlaceName: String?
)
