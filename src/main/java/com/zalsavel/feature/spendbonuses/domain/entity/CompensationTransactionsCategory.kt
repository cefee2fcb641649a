/*
 * Models a category of compensation transactions whose optional status is one of four sealed
 * variants. Callers pass a status code with its title and text to fromStatusCode to get the
 * variant, and isBlocked then checks for the overdue variant.
 */
package com.zalsavel.feature.spendbonuses.domain.entity

data class CompensationTransactionsCategory(
    val name: String?,
    val transactionsType: TransactionType,
    val status: Status?,
) {

    enum class StatusCode {
        OK,
        COMPENSATION_BLOCKED_BY_OVERDUE,
        NO_TRANSACTIONS,
        NO_PRODUCT,
    }

    sealed class Status {
        abstract val text: String?
        abstract val title: String?
        class Ok(override val text: String?, override val title: String?) : Status()
        class NoTransactions(override val text: String?, override val title: String?) : Status()
        class NoProduct(override val text: String?, override val title: String?) : Status()
        /**
         * This is the only variant with card and amount fields. Being a data class, it compares by
         * value, while the other three variants compare by identity.
         */
        data class BlockedByOverdue(
            override val text: String?,
            override val title: String?,
            val cardId: String?,
            val amount: Long?,
            val sourceCardId: String? = null
        ) : Status()

        companion object {
            // Each code maps to exactly one variant. The overdue variant gets a null cardId and
            // amount because the code carries neither. Parameters arrive as title then text but
            // are passed on as text then title.
            fun fromStatusCode(code: StatusCode, title: String?, text: String?): Status {
                return when (code) {
                    StatusCode.COMPENSATION_BLOCKED_BY_OVERDUE -> {
                        BlockedByOverdue(
                            text = text,
                            title = title,
                            cardId = null,
                            amount = null
                        )
                    }
                    StatusCode.NO_PRODUCT -> NoProduct(text, title)
                    StatusCode.NO_TRANSACTIONS -> NoTransactions(text, title)
                    StatusCode.OK -> Ok(text, title)
                }
            }
        }
    }
}

/**
 * True only for BlockedByOverdue. A null status or any other variant gives false.
 */
val CompensationTransactionsCategory.isBlocked: Boolean
    get() = this.status is CompensationTransactionsCategory.Status.BlockedByOverdue
