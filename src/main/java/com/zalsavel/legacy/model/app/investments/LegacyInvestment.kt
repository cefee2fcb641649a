/*
 * Sealed serializable base sharing partner name, name and product id.
 */
package com.zalsavel.legacy.model.app.investments

import java.io.Serializable

sealed class LegacyInvestment(
    val partnerName: String,
    val name: String,
    val productId: String
) : Serializable
