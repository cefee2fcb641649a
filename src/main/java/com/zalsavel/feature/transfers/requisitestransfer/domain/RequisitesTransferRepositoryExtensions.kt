/*
 * Gives these extensions the Java class name RequisitesTransferRepositoryKt and adds a
 * getRequisites variant that never fails.
 */
@file:JvmName("RequisitesTransferRepositoryKt")

package com.zalsavel.feature.transfers.requisitestransfer.domain

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.transfers.requisites.SchemeRequisites
import io.reactivex.Single

fun RequisitesTransferRepository.getRequisitesOrNone(
    operationId: String?,
    sessionId: String?
): Single<Optional<SchemeRequisites>> {
    // Any error from getRequisites becomes None, so callers get an empty Optional instead of an
    // error.
    return getRequisites(operationId, sessionId)
        .onErrorReturnItem(None)
}
