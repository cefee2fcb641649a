/*
 * Adds a fallback to the requisites lookup, so that any error signalled by getRequisites reaches
 * subscribers as None instead of as an error.
 */
@file:JvmName("TransferCardToCardRepositoryKt")

package com.zalsavel.feature.transfercardtocard.domain

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.zalsavel.feature.transfercardtocard.domain.entity.SchemeRequisites
import io.reactivex.Single

internal fun TransferCardToCardRepository.getRequisitesOrNone(operationId: String?): Single<Optional<SchemeRequisites>> {
    return getRequisites(operationId).onErrorReturnItem(None)
}
