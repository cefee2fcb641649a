/*
 * Turns the action code string from the server into an enum and maps each constant one-to-one to
 * ProductActionType. UNKNOWN has a null code, so a null code matches it directly.
 */
package com.zalsavel.feature.registration.showcase.data.network.entity

import com.zalsavel.feature.registration.showcase.domain.entity.ProductActionType
import com.zalsavel.legacy.data.network.api.response.base.Dto

enum class ProductActionTypeNetworkEntity(private val code: String? = null) : Dto<ProductActionType> {
    OPEN_URL("goToUrl"),
    SHOW_ADVANTAGES("goToAdvantages"),
    SHOW_REGISTRATION("goToRegistration"),
    UNKNOWN;

    /**
     * Because this when covers every constant, adding a new one fails to compile until it is
     * mapped here.
     */
    override fun convert(): ProductActionType {
        return when (this) {
            OPEN_URL -> ProductActionType.OPEN_URL
            SHOW_ADVANTAGES -> ProductActionType.SHOW_ADVANTAGES
            SHOW_REGISTRATION -> ProductActionType.SHOW_REGISTRATION
            UNKNOWN -> ProductActionType.UNKNOWN
        }
    }

    companion object {
        fun from(code: String?): ProductActionTypeNetworkEntity {
            // Matching is exact and case-sensitive. "goToUrl" gives OPEN_URL, while "GoToUrl" or
            // any unlisted code falls back to UNKNOWN.
            return values().firstOrNull { it.code == code } ?: UNKNOWN
        }
    }
}
