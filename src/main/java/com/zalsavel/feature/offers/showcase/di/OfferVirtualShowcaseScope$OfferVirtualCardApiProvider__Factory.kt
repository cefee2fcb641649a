/*
 * Toothpick factory that builds the API provider from an ApiFactory fetched out of the scope it is
 * asked from. Every annotation flag returns false, so Toothpick treats the provider itself as
 * unscoped and does not cache it.
 */
package com.zalsavel.feature.offers.showcase.di

import com.zalsavel.base.data.network.ApiFactory
import toothpick.Factory
import toothpick.Scope

/**
 * Factory for [OfferVirtualShowcaseScope.OfferVirtualCardApiProvider].
 */
class `OfferVirtualShowcaseScope$OfferVirtualCardApiProvider__Factory` :
    Factory<OfferVirtualShowcaseScope.OfferVirtualCardApiProvider> {

    override fun createInstance(scope: Scope): OfferVirtualShowcaseScope.OfferVirtualCardApiProvider {
        // getTargetScope returns the given scope unchanged, so ApiFactory is resolved from the
        // requesting scope or its parents.
        val targetScope = getTargetScope(scope)

        return OfferVirtualShowcaseScope.OfferVirtualCardApiProvider(
            targetScope.getInstance(ApiFactory::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesReleasableAnnotation(): Boolean = false

    /**
     * Reuse of the API instance comes from providesSingleton on the binding in the showcase
     * module, not from this factory.
     */
    override fun hasProvidesSingletonAnnotation(): Boolean = false

    override fun hasReleasableAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasSingletonAnnotation(): Boolean = false
}
