/*
 * Loads office info for an id on the IO scheduler. It uses `toLcenEventObservable { it }` without
 * `ThreadScheduler`, so emissions stay on the IO thread unless the caller switches threads.
 */
package com.zalsavel.feature.premiumadvantages.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetOfficeInfoInteractor @Inject constructor(
    private val repository: AdvantagesRepository
) {

    operator fun invoke(officeId: String) = repository
        .getOfficeInfo(officeId)
        .toObservable()
        .subscribeOn(Schedulers.io())
        .toLcenEventObservable { it }

}
