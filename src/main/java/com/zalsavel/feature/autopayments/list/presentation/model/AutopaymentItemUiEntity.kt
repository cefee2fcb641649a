/*
 * Models each autopayment list row as one of three variants that share an id, operation id, title,
 * balance and icon. Regular carries a ready-made next-payment label, while Debt and Threshold
 * carry a domain status. The three query methods read that status to decide how a row behaves. A
 * Regular row is always deletable and is never processing or in error. For the other two, Active
 * or Inactive means deletable, Processing means processing, and Inactive means error.
 */
package com.zalsavel.feature.autopayments.list.presentation.model

import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.domain.entity.money.Money

sealed class AutopaymentItemUiEntity {

    data class Regular(
        override val id: String,
        override val operationId: String?,
        override val title: String,
        override val balance: Money,
        override val iconUrl: String?,
        val nextPaymentIn: String?
    ) : AutopaymentItemUiEntity()

    data class Debt(
        override val id: String,
        override val operationId: String?,
        override val title: String,
        override val balance: Money,
        override val iconUrl: String?,
        val status: Autopayment.Status
    ) : AutopaymentItemUiEntity()

    data class Threshold(
        override val id: String,
        override val operationId: String?,
        override val title: String,
        override val balance: Money,
        override val iconUrl: String?,
        val status: Autopayment.Status
    ) : AutopaymentItemUiEntity()

    abstract val id: String /*Autopayment id*/
    abstract val operationId: String?
    abstract val title: String
    abstract val balance: Money
    abstract val iconUrl: String?

    fun isDeletable(): Boolean {
        // The inner when returns the status of a Debt or Threshold row. A Regular row returns true
        // from the function straight away, so only rows that carry a status reach the outer check.
        // For example, a Threshold with a Processing status gives false.
        return when (when (this) {
            is Threshold -> this.status
            is Debt -> this.status
            is Regular -> return true
        }) {

            is Autopayment.Status.Active,
            is Autopayment.Status.Inactive -> true

            else -> false
        }
    }

    fun isProcessing(): Boolean {
        return when (this) {
            is Threshold -> {
                val status = this.status
                when (status) {
                    is Autopayment.Status.Processing -> true
                    else -> false
                }
            }

            is Debt -> {
                val status = this.status
                when (status) {
                    is Autopayment.Status.Processing -> true
                    else -> false
                }
            }

            is Regular -> false
        }
    }

    fun isError(): Boolean {
        return when (this) {
            is Threshold -> {
                val status = this.status
                // Inactive is the only status reported as an error. isDeletable also returns true
                // for Inactive, so an inactive row is both deletable and flagged as an error.
                when (status) {
                    is Autopayment.Status.Inactive -> true
                    else -> false
                }
            }

            is Debt -> {
                val status = this.status
                when (status) {
                    is Autopayment.Status.Inactive -> true
                    else -> false
                }
            }

            is Regular -> false
        }
    }
}
