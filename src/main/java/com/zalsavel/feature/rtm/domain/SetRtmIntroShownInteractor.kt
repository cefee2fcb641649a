/*
 * Records through the repository that the offers intro has been shown, the flag the intro-decision
 * interactor checks.
 */
package com.zalsavel.feature.rtm.domain

import javax.inject.Inject

class SetRtmIntroShownInteractor @Inject constructor(
    private val rtmOffersRepository: RtmOffersRepository
) {

    operator fun invoke() = rtmOffersRepository.setOffersIntroShown()
}
