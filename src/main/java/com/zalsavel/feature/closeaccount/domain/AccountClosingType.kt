/*
 * Selects whether closing targets an account or an accumulation product.
 */
package com.zalsavel.feature.closeaccount.domain

enum class AccountClosingType {
	ACCOUNT,
	ACCUMULATION
}
