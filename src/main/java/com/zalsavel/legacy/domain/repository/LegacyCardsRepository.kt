/*
 * Contract for the card list, whose only method points callers to CardRepository.allCards.
 */
package com.zalsavel.legacy.domain.repository

import com.zalsavel.legacy.model.app.bankproduct.card.Card

import io.reactivex.Single

interface LegacyCardsRepository {
  @Deprecated("Use CardRepository.allCards")
  fun getCards(): Single<List<Card>>
}
