/*
 * Gives other modules the test scenario list through BetaFeaturesFeature, taking the interactor
 * from the injected BetaFeaturesScope and then calling it for each request.
 */
package com.zalsavel.feature.betafeatures

import com.zalsavel.feature.api.betafeatures.BetaFeaturesFeature
import com.zalsavel.feature.betafeatures.di.BetaFeaturesScope
import com.zalsavel.feature.betafeatures.domain.GetTestScenariosInteractor
import io.reactivex.Single
import javax.inject.Inject

internal class BetaFeaturesFeatureImpl @Inject constructor(
    private val scope: BetaFeaturesScope
) : BetaFeaturesFeature {

    // Installs the feature scope on first use and pulls the interactor out of it
    private val interactor by lazy {
        lateinit var getTestScenariosInteractor: GetTestScenariosInteractor
        scope.install {
            // A null name asks Toothpick for the unnamed binding of the interactor.
            getTestScenariosInteractor = getInstance(GetTestScenariosInteractor::class.java, null)
        }
        getTestScenariosInteractor
    }

    /**
     * Each read calls the interactor again and returns a new Single; only the interactor lookup is
     * cached.
     */
    override val testScenarios: Single<List<String>>
        get() = interactor()
}
