/*
 * Declares the contract for attaching a card: one call that takes the transfer info and returns a
 * Completable.
 */
package com.zalsavel.feature.attached.card.add.domain

import com.zalsavel.feature.attached.card.add.domain.model.AttachCardTransferInfo

import io.reactivex.Completable

interface AttachCardAddInteractor {

    operator fun invoke(data: AttachCardTransferInfo): Completable

}
