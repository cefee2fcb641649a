/*
 * Immutable value of an integer id with required title and description text.
 */
package com.zalsavel.domain.entity.loyalty.execution

data class LoyaltyGuide (val id: Int, val title: String, val description: String)
