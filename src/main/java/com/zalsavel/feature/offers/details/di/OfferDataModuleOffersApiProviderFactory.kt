/*
 * Toothpick factory that builds OffersApiProvider by taking ApiFactory from the scope it is called
 * with. Every annotation check returns false, so Toothpick treats the provider class itself as
 * unscoped and not releasable.
 */
package com.zalsavel.feature.offers.details.di

import com.zalsavel.base.data.network.ApiFactory
import toothpick.Factory
import toothpick.Scope

class OfferDataModuleOffersApiProviderFactory : Factory<OfferDataModule.OffersApiProvider> {

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasSingletonAnnotation(): Boolean {
    return false
  }

  override fun hasReleasableAnnotation(): Boolean {
    return false
  }

  /**
   * Returns the given scope unchanged, so ApiFactory is looked up from the scope that requested
   * the provider.
   */
  override fun getTargetScope(cls: Scope): Scope {
    return cls
  }

  override fun createInstance(cls: Scope): OfferDataModule.OffersApiProvider {
    val currentScope = getTargetScope(cls)
    return OfferDataModule.OffersApiProvider(
        currentScope.getInstance(ApiFactory::class.java))

  }

  override fun hasProvidesSingletonAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesReleasableAnnotation(): Boolean {
    return false
  }
}
