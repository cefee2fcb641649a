/*
 * Names the wrapper type for the credit card transactions response and its deferred converter.
 */
package com.zalsavel.feature.credit.transactions.data.netrwork.entity

import com.zalsavel.domain.entity.transactions.CardTransaction
import com.zalsavel.legacy.data.network.api.response.base.Wrapper

typealias GetCreditCardTransactionsResponse = Wrapper<TransactionsResponse, (String) -> List<CardTransaction>>
