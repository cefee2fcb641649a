/*
 * Contract for removing an attached card by id, invoked like a function.
 */
package com.zalsavel.feature.attached.card.info.domain

import io.reactivex.Completable

internal interface AttachCardRemoveInteractor {
    operator fun invoke(cardId: String): Completable
}
