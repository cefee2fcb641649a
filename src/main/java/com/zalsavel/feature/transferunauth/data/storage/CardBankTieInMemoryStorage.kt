/*
 * Keeps the BIN-to-bank tie table in app memory, defaulting to an empty list so reads before any
 * replaceAll see no ties.
 */
package com.zalsavel.feature.transferunauth.data.storage

import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.feature.transferunauth.domain.entity.CardBankTie
import javax.inject.Inject

internal class CardBankTieInMemoryStorage @Inject constructor(
	appMemory: AppMemory
) : CardBankTieStorage {
	private val tiesCache = appMemory.withDefault {
		listOf<CardBankTie>()
	}

	// The property name is the key under which the list is kept in app memory
	private var transferUnauthCardBankTies: List<CardBankTie> by tiesCache

	/**
	 * Linear scan by exact BIN match; if several ties share a BIN, the earliest in the list wins,
	 * and an unknown BIN gives null.
	 */
	override fun get(bin: String): CardBankTie? {
		return transferUnauthCardBankTies.firstOrNull { it.bins.contains(bin) }
	}

	override fun getAll(): List<CardBankTie> = transferUnauthCardBankTies

	override fun isEmpty(): Boolean = transferUnauthCardBankTies.isEmpty()

	override fun replaceAll(ties: List<CardBankTie>) {
		this.transferUnauthCardBankTies = ties
	}
}
