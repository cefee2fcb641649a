/*
 * A repository that passes through the storage's live stream of viewed elements and adds one
 * element to the stored set inside a Completable.
 */
package com.zalsavel.feature.card.data

import com.zalsavel.feature.card.domain.ViewedCardActionElementRepository
import com.zalsavel.feature.card.domain.ViewedCardActionElementStorage
import com.zalsavel.feature.card.presentation.entity.CardActionElementTypeUiEntity
import com.zalsavel.library.extensions.completable
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class ViewedCardActionElementDataRepository @Inject constructor(
    private val storage: ViewedCardActionElementStorage
) : ViewedCardActionElementRepository {

    override val live: Observable<Set<CardActionElementTypeUiEntity>>
        get() = storage.live

    override fun setOrUpdate(element: CardActionElementTypeUiEntity): Completable =
        completable {
            // Copies the stored set and adds element, so duplicates collapse. For example, stored
            // {A} plus B writes {A, B}, and adding A again writes {A} unchanged.
            val viewed = mutableSetOf<CardActionElementTypeUiEntity>().also {
                it.addAll(storage.viewedCardActionElements)
                it.add(element)
            }

            storage.viewedCardActionElements = viewed
        }
}
