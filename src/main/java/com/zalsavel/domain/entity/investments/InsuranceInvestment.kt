/*
 * Insurance subtype of Investment as a data class; it overrides the three base properties in its
 * own constructor, so they take part in the generated equals, hashCode, copy and toString.
 */
package com.zalsavel.domain.entity.investments

import com.zalsavel.domain.entity.investments.insurance.InsuranceInvestmentBaseAsset
import com.zalsavel.domain.entity.investments.insurance.InsuranceInvestmentContribution
import com.zalsavel.domain.entity.investments.insurance.InsuranceInvestmentStatus
import org.joda.time.DateTime

data class InsuranceInvestment(
    override val productId: String,
    override val partnerName: String,
    override val name: String,
    val productTypeName: String,
    val type: String,
    val contractNum: String,
    val expireDate: DateTime?,
    val currency: String,
    val status: InsuranceInvestmentStatus?,
    val baseAsset: InsuranceInvestmentBaseAsset?,
    val contributions: InsuranceInvestmentContribution?
) : Investment(partnerName, name, productId)
