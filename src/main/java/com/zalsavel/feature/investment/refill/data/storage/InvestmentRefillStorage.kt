/*
 * Contract for indexed access to investment product lists by code, with a nullable read.
 */
package com.zalsavel.feature.investment.refill.data.storage

import com.zalsavel.domain.entity.investments.refill.InvestmentProduct

interface InvestmentRefillStorage {

    operator fun get(code: String): List<InvestmentProduct>?

    operator fun set(code: String, operations: List<InvestmentProduct>)
}
