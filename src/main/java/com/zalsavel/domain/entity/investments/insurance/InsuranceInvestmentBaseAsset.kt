/*
 * Immutable value naming an insurance investment's base asset; data-class equality compares only
 * that name.
 */
package com.zalsavel.domain.entity.investments.insurance

data class InsuranceInvestmentBaseAsset (
        val name: String
)
