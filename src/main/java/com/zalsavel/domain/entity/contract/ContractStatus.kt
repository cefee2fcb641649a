/*
 * Closed set of contract states; only Signed carries data, its LocalDateTime, so exhaustive
 * when-expressions need three branches.
 */
package com.zalsavel.domain.entity.contract

import org.joda.time.LocalDateTime

sealed class ContractStatus {
    object SigningAwaiting : ContractStatus()
    data class Signed(val date: LocalDateTime) : ContractStatus()
    object Rejected : ContractStatus()
}
