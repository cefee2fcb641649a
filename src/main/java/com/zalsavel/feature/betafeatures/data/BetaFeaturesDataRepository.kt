/*
 * Returns three string lists: beta features, test scenarios and unauthorized beta features. Each
 * list is read from its own storage and comes from the API when that storage is empty. Each public
 * getter wraps its choice in Single.defer, so the emptiness check runs when the Single is
 * subscribed, not when it is created. A Single built before a fetch fills the storage still reads
 * the stored list if it is subscribed afterwards.
 */
package com.zalsavel.feature.betafeatures.data

import com.zalsavel.feature.betafeatures.data.network.BetaFeaturesApi
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

internal class BetaFeaturesDataRepository @Inject constructor(
    private val api: BetaFeaturesApi,
    private val betaFeaturesStorage: BetaFeaturesStorage,
    private val unauthorizedBetaFeaturesStorage: UnauthorizedBetaFeaturesStorage,
    private val scenariosStorage: ScenariosStorage,
) : BetaFeaturesRepository {

    override fun getBetaFeatures(): Single<List<String>> {
        return Single.defer { betaFeaturesOrFetch() }
    }

    private fun betaFeaturesOrFetch(): Single<List<String>> {
        // An empty storage counts as not yet fetched. If the server returns an empty list, it is
        // stored as empty, and every later subscription fetches again.
        val isFetchRequired = betaFeaturesStorage.isEmpty()
        return if (isFetchRequired) {
            fetchBetaFeatures()
        } else {
            Single.just(betaFeaturesStorage.getAll())
        }
    }

    private fun fetchBetaFeatures(): Single<List<String>> {
        return api.getBetaFeatures()
            .convert()
            .doOnSuccess { storeBetaFeatures(it) }
    }

    private fun storeBetaFeatures(features: List<String>) {
        betaFeaturesStorage.setAll(features)
    }

    /**
     * Works the same way as getBetaFeatures, but uses the scenarios storage and the scenarios
     * endpoint.
     */
    override fun getTestScenarios(): Single<List<String>> {
        return Single.defer { testScenariosOrFetch() }
    }

    private fun testScenariosOrFetch(): Single<List<String>> {
        val isFetchRequired = scenariosStorage.isEmpty()
        return if (isFetchRequired) {
            fetchTestScenarios()
        } else {
            Single.just(scenariosStorage.getAll())
        }
    }

    private fun fetchTestScenarios(): Single<List<String>> {
        return api.getTestScenarios()
            .convert()
            .doOnSuccess { storeTestScenarios(it) }
    }

    private fun storeTestScenarios(scenarios: List<String>) {
        scenariosStorage.setAll(scenarios)
    }

    /**
     * The emptiness check is deferred to subscription time here as well, using the unauthorized
     * features storage.
     */
    override fun getUnauthorizedBetaFeatures(): Single<List<String>> {
        return Single.defer { unauthorizedBetaFeaturesOrFetch() }
    }

    private fun unauthorizedBetaFeaturesOrFetch(): Single<List<String>> {
        val isFetchRequired = unauthorizedBetaFeaturesStorage.isEmpty()
        return if (isFetchRequired) {
            fetchUnauthorizedBetaFeatures()
        } else {
            Single.just(unauthorizedBetaFeaturesStorage.getAll())
        }
    }

    private fun fetchUnauthorizedBetaFeatures(): Single<List<String>> {
        return api.getUnauthorizedBetaFeatures()
            .convert()
    }
}
