/*
 * Pairs an id with a product id to request bonuses.
 */
package com.zalsavel.feature.productdoperationdetails.domain.entity

data class GetBonusesParameters(val id: String, val productId: String)
