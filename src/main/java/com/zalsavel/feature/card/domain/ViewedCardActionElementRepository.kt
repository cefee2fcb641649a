package com.zalsavel.feature.card.domain

import com.zalsavel.feature.card.presentation.entity.CardActionElementTypeUiEntity
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * A repository contract that exposes the viewed action elements as a live set and records one
 * element through a Completable.
 */
interface ViewedCardActionElementRepository {

    val live: Observable<Set<CardActionElementTypeUiEntity>>
    fun setOrUpdate(element: CardActionElementTypeUiEntity): Completable
}
