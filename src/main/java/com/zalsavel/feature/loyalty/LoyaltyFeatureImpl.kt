/*
 * Exposes the loyalty lookup through the LoyaltyFeature API. On first use it builds a single
 * GetLoyaltyInteractor in a short-lived child of the parent scope, so the interactor stays usable
 * after that child scope is closed.
 */
package com.zalsavel.feature.loyalty

import com.zalsavel.domain.entity.loyalty.LoyaltyInfo
import com.zalsavel.feature.api.loyalty.LoyaltyFeature
import com.zalsavel.feature.loyalty.di.LoyaltyFeatureScope
import com.zalsavel.feature.loyalty.domain.GetLoyaltyInteractor
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.close
import io.reactivex.Single
import javax.inject.Inject

internal class LoyaltyFeatureImpl @Inject constructor(
    scope: LoyaltyFeatureScope
) : LoyaltyFeature {

    private val interactorLazy: Lazy<GetLoyaltyInteractor> = androidLazy {
        // The child scope is named "loyalty_feature" and holds only the bindings from
        // scope.createModule().
        val featureScope = scope.parentScope.openSubScope("loyalty_feature").installModules(scope.createModule())
        featureScope.getInstance(GetLoyaltyInteractor::class.java, null)
            .also {
                // The sub-scope is only needed to build the interactor
                featureScope.close()
            }
    }

    private val interactor: GetLoyaltyInteractor by interactorLazy

    /**
     * The first call triggers building the interactor. Each call then invokes it with skipCache.
     */
    override fun getCurrentLoyalty(skipCache: Boolean): Single<LoyaltyInfo> = interactor(skipCache)

}
