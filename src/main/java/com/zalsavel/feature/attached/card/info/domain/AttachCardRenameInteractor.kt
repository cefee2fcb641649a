/*
 * Contract for renaming an attached card, invoked like a function and yielding an AttachedCard
 * through a Single.
 */
package com.zalsavel.feature.attached.card.info.domain

import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard

import io.reactivex.Single

internal interface AttachCardRenameInteractor {
    operator fun invoke(card: AttachedCard, name: String): Single<AttachedCard>
}
