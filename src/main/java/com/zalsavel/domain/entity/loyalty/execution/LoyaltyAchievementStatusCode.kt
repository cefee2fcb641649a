/*
 * Fixed set of four achievement status codes, one of them UNKNOWN.
 */
package com.zalsavel.domain.entity.loyalty.execution

enum class LoyaltyAchievementStatusCode {
    NEW_CONTRACT,
    ALL_DONE,
    BLOCKED,
    UNKNOWN
}
