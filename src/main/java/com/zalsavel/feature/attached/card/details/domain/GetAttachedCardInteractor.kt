/*
 * Declares how an attached card is loaded by card id as a stream.
 */
package com.zalsavel.feature.attached.card.details.domain

import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import io.reactivex.Observable

interface GetAttachedCardInteractor {
    operator fun invoke(cardId: String): Observable<AttachedCard>
}
