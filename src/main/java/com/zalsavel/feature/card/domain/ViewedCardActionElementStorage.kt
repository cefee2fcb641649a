package com.zalsavel.feature.card.domain

import com.zalsavel.feature.card.presentation.entity.CardActionElementTypeUiEntity
import io.reactivex.Observable

/**
 * A storage contract that holds the viewed action element set as a readable and writable property,
 * alongside a live stream of it.
 */
interface ViewedCardActionElementStorage {

    val live: Observable<Set<CardActionElementTypeUiEntity>>
    var viewedCardActionElements: Set<CardActionElementTypeUiEntity>
}
