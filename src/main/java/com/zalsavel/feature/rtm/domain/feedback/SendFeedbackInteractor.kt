/*
 * Sends the user's reaction to one offer to the repository, passing the offer's id and rtmId with
 * the chosen action.
 */
package com.zalsavel.feature.rtm.domain.feedback

import com.zalsavel.feature.rtm.domain.RtmOffersRepository
import com.zalsavel.feature.rtm.domain.entity.ContentAction
import com.zalsavel.feature.rtm.domain.entity.RtmOffer
import io.reactivex.Completable
import javax.inject.Inject

class SendFeedbackInteractor @Inject constructor(
    private val repository: RtmOffersRepository,
) {

    operator fun invoke(
        rtmOffer: RtmOffer,
        action: ContentAction,
    ): Completable {
        // Only the two identifiers are taken from the offer; no other offer field reaches the
        // repository.
        return repository.sendFeedback(
            offerId = rtmOffer.id,
            rtmId = rtmOffer.rtmId,
            contentAction = action,
        )
    }
}
