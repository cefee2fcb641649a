package com.zalsavel.feature.transferunauth.data.storage

import com.zalsavel.feature.transferunauth.domain.entity.CardBankTie

/*
	Storage для хранения таблицы связи BIN и банка-отправителя
 */
interface CardBankTieStorage {
	/**
	 * Null when no tie lists this BIN.
	 */
	fun get(bin: String): CardBankTie?

	fun getAll(): List<CardBankTie>

	fun isEmpty(): Boolean

	/**
	 * Swaps the whole table; nothing is merged.
	 */
	fun replaceAll(ties: List<CardBankTie>)
}
