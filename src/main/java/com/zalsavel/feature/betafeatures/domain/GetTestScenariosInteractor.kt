/*
 * Returns only the repository's test scenario keys, with no merging and no thread scheduling added
 * here.
 */
package com.zalsavel.feature.betafeatures.domain

import com.zalsavel.feature.betafeatures.data.BetaFeaturesRepository
import io.reactivex.Single
import javax.inject.Inject

class GetTestScenariosInteractor @Inject constructor(
    private val betaFeaturesRepository: BetaFeaturesRepository
) {

    operator fun invoke(): Single<List<String>> = betaFeaturesRepository.getTestScenarios()
}
