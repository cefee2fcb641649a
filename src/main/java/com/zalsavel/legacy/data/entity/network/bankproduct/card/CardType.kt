/*
 * Lets Gson map the lowercase JSON values debit, credit, corporate and overdraft onto these enum
 * constants.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.card

import com.google.gson.annotations.SerializedName

/**
 * Types of cards
 */
enum class CardType {
	@SerializedName("debit")
	DEBIT,

	@SerializedName("credit")
	CREDIT,

	@SerializedName("corporate")
	CORPORATE,

	@SerializedName("overdraft")
	OVERDRAFT
}
