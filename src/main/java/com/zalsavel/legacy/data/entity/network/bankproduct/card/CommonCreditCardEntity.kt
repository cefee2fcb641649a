/*
 * A credit card entity of type COMMON; all other conversion comes from CreditCardEntity.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.card

import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard

class CommonCreditCardEntity : CreditCardEntity() {
	override val cardType: CreditCard.Type
		get() = CreditCard.Type.COMMON
}
