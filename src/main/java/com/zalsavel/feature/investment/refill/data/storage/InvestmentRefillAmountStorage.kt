/*
 * Contract for one read-write, nullable refill amount.
 */
package com.zalsavel.feature.investment.refill.data.storage

import com.zalsavel.domain.entity.money.Money

interface InvestmentRefillAmountStorage {

    var amount: Money?
}
