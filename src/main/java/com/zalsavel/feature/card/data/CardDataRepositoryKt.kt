/*
 * Holds the statuses that count as supported and a shortcut that takes a card's first emitted
 * value from a CardRepository.
 */
@file:JvmName("CardDataRepositoryKt")

package com.zalsavel.feature.card.data

import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CardStatus
import io.reactivex.Single

/**
 * Cards whose status is not in this list are dropped by the supported-card filters in
 * CardDataRepository.
 */
internal val supportedStatuses = listOf(
    CardStatus.NORMAL,
    CardStatus.BLOCKED_AT_INTERNET_BANK,
    CardStatus.BLOCKED,
    CardStatus.NOT_ACTIVATED,
    CardStatus.MIGRATED,
    CardStatus.B_MIGRATED
)

fun CardRepository.firstCard(bankProductId: String): Single<Card> = card(bankProductId).firstOrError()
