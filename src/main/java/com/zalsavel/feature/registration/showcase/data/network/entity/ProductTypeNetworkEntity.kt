/*
 * Turns the product type code from the server into an enum and maps it one-to-one to ProductType.
 * from() looks for an exact code match and returns UNKNOWN for null or unrecognized codes.
 */
package com.zalsavel.feature.registration.showcase.data.network.entity

import com.zalsavel.feature.registration.showcase.domain.entity.ProductType
import com.zalsavel.legacy.data.network.api.response.base.Dto

enum class ProductTypeNetworkEntity(private val code: String? = null) : Dto<ProductType> {
    DEBIT_CARD("debitCard"),
    CREDIT_CARD("creditCard"),
    CREDIT("credit"),
    DEPOSIT("deposit"),
    UNKNOWN;

    override fun convert(): ProductType {
        return when (this) {
            DEBIT_CARD -> ProductType.DEBIT_CARD
            CREDIT_CARD -> ProductType.CREDIT_CARD
            CREDIT -> ProductType.CREDIT
            DEPOSIT -> ProductType.DEPOSIT
            UNKNOWN -> ProductType.UNKNOWN
        }
    }

    companion object {
        fun from(code: String?): ProductTypeNetworkEntity {
            // The whole string is compared. "credit" gives CREDIT, not CREDIT_CARD, and "loan"
            // gives UNKNOWN.
            return values().firstOrNull { it.code == code } ?: UNKNOWN
        }
    }
}
