/*
 * A credit card entity of type OVERDRAFT; all other conversion comes from CreditCardEntity.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.card

import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard

class OverdraftCardEntity : CreditCardEntity() {
	override val cardType: CreditCard.Type
		get() = CreditCard.Type.OVERDRAFT
}
