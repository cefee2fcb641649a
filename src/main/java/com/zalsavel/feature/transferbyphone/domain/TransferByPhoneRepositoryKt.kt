/*
 * Extension that replaces any error from getRequisites with None, so callers receive an Optional
 * rather than a failed Single.
 */
@file:JvmName("TransferByPhoneRepositoryKt")

package com.zalsavel.feature.transferbyphone.domain

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.zalsavel.feature.transferbyphone.domain.entity.SchemeRequisites
import io.reactivex.Single

fun TransferByPhoneRepository.getRequisitesOrNone(operationId: String?): Single<Optional<SchemeRequisites>> =
    getRequisites(operationId).onErrorReturnItem(None)
