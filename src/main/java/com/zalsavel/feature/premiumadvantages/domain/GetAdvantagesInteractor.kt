/*
 * Turns the repository's advantage list into carousel states grouped by category. When the
 * air-back flag is off, the advantage whose screen name is `AIRBACK_SCREEN_NAME` is removed first.
 * The rest is sorted by `categoryOrder`, grouped by category and mapped to item states. The result
 * goes through `toLcenEventObservable` and `scheduleIoToUi`.
 */
package com.zalsavel.feature.premiumadvantages.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.feature.premiumadvantages.domain.entity.PremiumAdvantageEntity
import com.zalsavel.feature.premiumadvantages.presentation.mappers.toAdvantageElementUiEntityMapper
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.uicomponent.feature.premium.entity.AdvantagesCarouselViewState
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject

class GetAdvantagesInteractor @Inject constructor(
    private val repository: AdvantagesRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * When the flag is on, the list is returned unchanged.
     */
    private fun filterAirBackAdvantages(
        list: List<PremiumAdvantageEntity>,
        airBackEnabled: Boolean
    ) = if (airBackEnabled) {
        list
    } else {
        list.filter { advantage -> advantage.screenName != AIRBACK_SCREEN_NAME }
    }

    /**
     * `groupBy` keeps keys in first-seen order, so the earlier sort decides category order. For
     * example, A(X, 2), B(Y, 1), C(X, 2) sorts to B, A, C and yields Y[B] then X[A, C].
     */
    private fun List<PremiumAdvantageEntity>.groupByCategory() = groupBy { it.category }
        .map { entry ->
            AdvantagesCarouselViewState(
                category = entry.key,
                advantages = entry.value.toCarouselItemStates()
            )
        }

    /**
     * `elementForDescription` is the first element whose `forDescription` is exactly true; null or
     * false entries are skipped. It is null when no element qualifies.
     */
    private fun List<PremiumAdvantageEntity>.toCarouselItemStates() = map { entity ->
        AdvantagesCarouselViewState.PremiumAdvantageItemState(
            title = entity.name,
            description = entity.description,
            picture = entity.picture,
            animationName = entity.animationName,
            isDisabled = entity.isDisabled,
            elementForDescription = entity.elements.firstOrNull { it.forDescription == true }?.let(::toAdvantageElementUiEntityMapper),
            screenName = entity.screenName
        )
    }

    /**
     * The flag is read once when `invoke` is called, not on each subscription, so a later change
     * takes effect only on the next call.
     */
    operator fun invoke() = flipperPointIsEnabled(
        feature = Features.airBackFeature
    ).let { airBackEnabled ->
        repository
            .premiumAdvantages
            .map { list ->
                filterAirBackAdvantages(list, airBackEnabled)
                    .sortedBy { advantage -> advantage.categoryOrder }
                    .groupByCategory()
            }
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }

}
