/*
 * Represents a free-service claim as one unmet condition, two unmet conditions, or completed with
 * nothing left to meet.
 */
package com.zalsavel.legacy.model.app.bankproduct.card.free_claims

sealed class Claim {
    class SingleConditionClaim(val condition: Condition) : Claim()
    class TwoConditionClaim(val first: Condition, val second: Condition) : Claim()
    class CompletedClaim : Claim()
}
