package com.zalsavel.feature.credit.transactions.domain.entity

import com.zalsavel.domain.entity.transactions.CardTransaction

/**
 * A type alias for [CardTransaction] in the credit transactions feature.
 */
internal typealias CreditTransaction = CardTransaction
