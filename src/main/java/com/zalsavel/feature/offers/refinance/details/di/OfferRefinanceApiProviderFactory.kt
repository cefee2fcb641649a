/*
 * Builds OfferRefinanceApiProvider instances for Toothpick's class-name-based factory lookup,
 * resolving its ApiFactory from the scope it is given. Every annotation flag is false, so
 * Toothpick treats the provider as unscoped, and each request creates a new one.
 */
package com.zalsavel.feature.offers.refinance.details.di

import com.zalsavel.base.data.network.ApiFactory
import toothpick.Factory
import toothpick.Scope

/**
 * Toothpick factory for [OfferRefinanceScope.OfferRefinanceApiProvider], looked up by its class name.
 */
class `OfferRefinanceScope$OfferRefinanceApiProvider__Factory` : Factory<OfferRefinanceScope.OfferRefinanceApiProvider> {
    /**
     * Toothpick calls this when the provider is needed; the ApiFactory must already be bound in
     * the scope or one of its parents.
     */
    override fun createInstance(scope: Scope): OfferRefinanceScope.OfferRefinanceApiProvider {
        val targetScope = getTargetScope(scope)
        val apiFactory = targetScope.getInstance(ApiFactory::class.java) as ApiFactory
        return OfferRefinanceScope.OfferRefinanceApiProvider(apiFactory)
    }

    override fun hasScopeAnnotation(): Boolean = false

    /**
     * Returns the given scope unchanged, so the ApiFactory lookup starts in the requesting scope
     * itself.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonAnnotation(): Boolean = false

    override fun hasProvidesReleasableAnnotation(): Boolean = false

    override fun hasSingletonAnnotation(): Boolean = false

    override fun hasReleasableAnnotation(): Boolean = false
}
