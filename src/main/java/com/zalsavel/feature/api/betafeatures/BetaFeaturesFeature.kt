/*
 * Exposes the names of test scenarios as a Single that emits one list.
 */
package com.zalsavel.feature.api.betafeatures

import io.reactivex.Single

interface BetaFeaturesFeature {
    val testScenarios: Single<List<String>>
}
