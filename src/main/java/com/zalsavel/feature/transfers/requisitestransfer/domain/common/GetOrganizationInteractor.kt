/*
 * Looks up a single organization by inn and kpp. The list the repository returns for the given inn
 * is searched for an entry whose inn and kpp both match, and the result is scheduled from IO to
 * UI.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.common

import com.zalsavel.domain.entity.transfers.requisites.Organization
import com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import javax.inject.Inject

class GetOrganizationInteractor @Inject constructor(
    private val repository: RequisitesTransferRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(inn: String, kpp: String): Maybe<Organization> =
        repository.getOrganizations(inn)
            .flatMapMaybe { findOrganization(inn, kpp, it) }
            .scheduleIoToUi(threadScheduler)

    /**
     * Maybe.fromCallable completes empty when the callable returns null, so a list with no match
     * gives an empty Maybe rather than an error.
     */
    private fun findOrganization(
        inn: String,
        kpp: String,
        organizations: List<Organization>
    ): MaybeSource<Organization> = Maybe.fromCallable {
        organizations.selectOrganization(inn, kpp)
    }

    /**
     * With duplicates the first matching entry wins, and an empty list gives null.
     */
    private fun List<Organization>.selectOrganization(inn: String, kpp: String): Organization? =
        firstOrNull { it.inn == inn && it.kpp == kpp }
}
