/*
 * Tells whether the openam_efr_products beta feature is enabled, exposed as a one-value Boolean
 * Observable.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain

import com.zalsavel.feature.betafeatures.domain.GetBetaFeaturesInteractor
import io.reactivex.Observable
import javax.inject.Inject

private const val OPENAM_FEATURE_FLAG = "openam_efr_products"

class HasOpenamFeatureInteractor @Inject constructor(
    private val getBetaFeaturesInteractor: GetBetaFeaturesInteractor,
) {

    operator fun invoke(): Observable<Boolean> {
        // The result of GetBetaFeaturesInteractor is checked with contains for the flag key. The
        // resulting Boolean is then converted with toObservable.
        return getBetaFeaturesInteractor()
            .map { it.contains(OPENAM_FEATURE_FLAG) }
            .toObservable()
    }
}
