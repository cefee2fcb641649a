/*
 * Pairs each premium intro kind with a fixed string held in type.
 */
package com.zalsavel.domain.entity.clientinfo

enum class PremiumIntroType(val type: String) {
    PREMIUM("PremiumMB"), LIGHT_PREMIUM("LightPremiumMB"), NONE("")
}
