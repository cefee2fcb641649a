/*
 * Sealed base class, so its subtypes must stay in this package and module and a when over them can
 * be exhaustive.
 */
package com.zalsavel.domain.entity.investments

sealed class Investment(open val partnerName: String, open val name: String, open val productId: String)
