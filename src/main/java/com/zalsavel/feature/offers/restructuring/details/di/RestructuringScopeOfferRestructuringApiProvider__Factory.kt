/*
 * Builds OfferRestructuringApiProvider by taking ApiFactory from the scope it is asked in, and
 * uses that same scope as the target. It reports no scope, singleton or releasable annotations, so
 * Toothpick applies none of those rules to the provider.
 */
package com.zalsavel.feature.offers.restructuring.details.di

import com.zalsavel.base.data.network.ApiFactory
import toothpick.Factory
import toothpick.Scope

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class `RestructuringScope$OfferRestructuringApiProvider__Factory` : Factory<RestructuringScope.OfferRestructuringApiProvider> {
	override fun createInstance(scope: Scope): RestructuringScope.OfferRestructuringApiProvider {
		val targetScope = getTargetScope(scope)
		return RestructuringScope.OfferRestructuringApiProvider(targetScope.getInstance(ApiFactory::class.java)
		)
	}
	override fun getTargetScope(scope: Scope): Scope {
		return scope
	}
	override fun hasProvidesReleasableAnnotation() = false
	override fun hasReleasableAnnotation() = false
	override fun hasProvidesSingletonAnnotation() = false
	override fun hasScopeAnnotation() = false
	override fun hasSingletonAnnotation() = false
}
