/*
 * Sends a user rating for the current interaction and remembers which interaction was rated. rate
 * requires a non-empty interaction id, calls the rate API, and stores that id in RateStorage only
 * when the response status is 0. isAlreadyRated compares the stored id with the current one, so it
 * turns false again when the interaction changes.
 */
package com.zalsavel.feature.chat.domain

import com.zalsavel.feature.chat.data.InteractionIdStorage
import com.zalsavel.feature.chat.data.network.RateApi
import io.reactivex.Completable
import org.slf4j.LoggerFactory
import javax.inject.Inject

/**
 * Сервис для отправки оценки
 */
class RateService @Inject constructor(
    private val rateApi: RateApi,
    private val rateStorage: RateStorage,
    private val interactionIdStorage: InteractionIdStorage
) {

    private val logger = LoggerFactory.getLogger("Genesys/${RateService::class.java.simpleName}")

    val isAlreadyRated: Boolean
        get() = isRateAvailable && rateStorage.ratedInteractionId == interactionIdStorage.interactionId

    /**
     * Both a null id and an empty id make rating unavailable.
     */
    val isRateAvailable: Boolean
        get() = interactionIdStorage.interactionId?.isNotEmpty() ?: false

    fun rate(rate: Int, comment: String): Completable {
        return when {
            isRateAvailable -> {
                val interactionId = requireNotNull(interactionIdStorage.interactionId)
                // Helpfulness is derived from the rate: values below 3 send 0, others send 1. For
                // example, rate 2 gives 0 and rate 4 gives 1.
                rateApi.rateInteraction(
                    interactionId = interactionId,
                    helpfulnessRate = if (rate < 3) 0 else 1,
                    rate = rate,
                    comment = comment
                )
                    .doOnSubscribe {
                        logger.debug("Rating interaction $interactionId: rate = $rate, comment = \"$comment\"")
                    }
                    .flatMapCompletable {
                        when {
                            // The id is recorded inside the Completable, so it runs only after a
                            // response with status 0. Any other status fails with that code.
                            it.statusCode == 0 -> Completable.fromAction {
                                rateStorage.ratedInteractionId = interactionId
                            }

                            else -> Completable.error(RuntimeException("Rate response status: ${it.statusCode}"))
                        }
                    }
                    .doOnComplete {
                        logger.debug("Interaction $interactionId rated!")
                    }
            }

            else -> {
                logger.debug("Interaction Id is empty")
                Completable.error(RuntimeException("Interaction Id is empty"))
            }
        }
    }
}
