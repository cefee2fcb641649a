package com.zalsavel.feature.rtm.domain

import com.zalsavel.feature.api.intro.IntroFeature
import com.zalsavel.feature.rtm.domain.entity.RtmOfferPosition
import io.reactivex.Single
import javax.inject.Inject

class ShouldShowRtmOffersIntrosInteractor @Inject constructor(
    private val introFeature: IntroFeature,
    private val rtmOffersRepository: RtmOffersRepository,
    private val thereAreRtmOffers: ThereAreRtmOffersInteractor
) {

    /**
     * Emits true only when no intro was shown this session, the stored flag is unset, and the
     * position has offers.
     */
    private fun showIntroIfNoOffers(isIntroInSessionShown: Boolean, offerPosition: RtmOfferPosition) = when {
        // Do not show RTM intro if there were others intros already shown
        isIntroInSessionShown -> Single.just(false)
        // Do not show RTM intro if it has been shown before
        rtmOffersRepository.isOffersIntroShown() -> Single.just(false)
        // Do not show RTM intro if there are no RTM offers
        else -> thereAreRtmOffers(offerPosition)
    }

    /**
     * The stored flag and offer lookup are consulted only after the session check returns false.
     */
    operator fun invoke(offerPosition: RtmOfferPosition): Single<Boolean> = introFeature
        .isIntroInSessionShown()
        .flatMap { isIntroInSessionShown -> showIntroIfNoOffers(isIntroInSessionShown, offerPosition) }
}
