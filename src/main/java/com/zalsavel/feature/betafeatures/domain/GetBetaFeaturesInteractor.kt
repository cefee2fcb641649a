/*
 * Joins beta feature keys and test scenario keys from the repository into one list, waiting for
 * both requests.
 */
package com.zalsavel.feature.betafeatures.domain

import com.zalsavel.feature.betafeatures.data.BetaFeaturesRepository
import io.reactivex.Single
import javax.inject.Inject

class GetBetaFeaturesInteractor @Inject constructor(
    private val repository: BetaFeaturesRepository
) {

    /**
     * Single.zip fails if either source fails, so one failed request loses both lists.
     */
    operator fun invoke(): Single<List<String>> =
        Single.zip(
            repository.getBetaFeatures(),
            repository.getTestScenarios(),
            { beta, scenarios -> beta.mergeFeatures(scenarios) }
        )

    /**
     * Order is kept and duplicates stay: ["a"] + ["b","a"] gives ["a","b","a"].
     */
    private fun List<String>.mergeFeatures(scenarios: List<String>) = this + scenarios
}
