/*
 * Declares the three lists the data layer provides, each delivered as an RxJava Single of strings.
 */
package com.zalsavel.feature.betafeatures.data

import io.reactivex.Single

interface BetaFeaturesRepository {
    fun getBetaFeatures(): Single<List<String>>
    fun getTestScenarios(): Single<List<String>>
    fun getUnauthorizedBetaFeatures(): Single<List<String>>
}
