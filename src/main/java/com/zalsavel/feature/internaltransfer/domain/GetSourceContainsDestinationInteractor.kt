/*
 * Chooses a source product id for a destination using the source-to-destination relations from the
 * repository. It returns the chosen id as an Optional, which is empty when nothing is found.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Single

import javax.inject.Inject

class GetSourceContainsDestinationInteractor @Inject constructor(
    private val repository: InternalTransferRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(sourceId: String?, destinationId: String?): Single<Optional<String>> {
        return repository.fetchSourcesAndDestinationsIds()
            .map { relations ->
                val source = when {
                    // A null or external-account destination needs no lookup, so the given
                    // sourceId is returned as is. Otherwise an exact source-and-destination match
                    // wins, with the first relation listing the destination as the fallback.
                    destinationId == null || destinationId == "external_account_product" -> {
                        sourceId
                    }
                    else -> {
                        (relations.find { it.matchesSourceAndDestination(sourceId, destinationId) }
                            ?: relations.find { it.destinationIdsContain(destinationId) })
                            ?.sourceId
                    }
                }

                source.toOptional()
            }
            .scheduleIoToUi(scheduler)
    }
}
