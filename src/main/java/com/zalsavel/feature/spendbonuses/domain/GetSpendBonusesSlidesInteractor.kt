/*
 * Emits partner info for the spend-bonuses slides as LcenState events, or an empty list when the
 * spendBonusesFromPartners feature point is off.
 */
package com.zalsavel.feature.spendbonuses.domain

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.spendbonuses.domain.entity.PartnerInfo
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetSpendBonusesSlidesInteractor @Inject constructor(
    private val compensationRepository: CompensationRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * None, which comes from the disabled feature, maps to an empty list, so subscribers never get
     * null.
     */
    private fun toListOrEmpty(optional: Optional<List<PartnerInfo>>): List<PartnerInfo> {
        return optional.toNullable().orEmpty()
    }

    /**
     * The feature point is read when invoke is called, not on subscription, so a toggle change
     * affects only later calls.
     */
    private fun loadPartnersInfo(): Single<Optional<List<PartnerInfo>>> = if (flipperPointIsEnabled(Features.spendBonusesFromPartners)) {
        compensationRepository.getPartnersInfo()
            .map { it.toOptional() }
    } else {
        Single.just(None)
    }

    /**
     * Repository errors pass through untouched; only the disabled case becomes an empty list.
     */
    operator fun invoke(): Observable<LcenState<List<PartnerInfo>>> {
        return loadPartnersInfo()
            .map(::toListOrEmpty)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
