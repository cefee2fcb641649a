/*
 * Builds PartnerDetailsApiProvider for Toothpick by taking ApiFactory from the target scope and
 * passing it to the constructor. Every annotation query returns false, so Toothpick is told of no
 * scope, singleton or releasable marks on this class.
 */
package com.zalsavel.feature.cashbackfrompartners.details.di

import com.zalsavel.base.data.network.ApiFactory

import toothpick.Factory
import toothpick.Scope

internal class `PartnerDetailsScope$PartnerDetailsApiProvider__Factory` : Factory<PartnerDetailsScope.PartnerDetailsApiProvider> {
  override fun createInstance(scope: Scope): PartnerDetailsScope.PartnerDetailsApiProvider {
    // getTargetScope returns the scope it is given, so ApiFactory is looked up in the calling
    // scope or whatever it inherits.
    val apiFactory = getTargetScope(scope).getInstance(ApiFactory::class.java)
    return PartnerDetailsScope.PartnerDetailsApiProvider(apiFactory)
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasReleasableAnnotation(): Boolean {
    return false
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonAnnotation(): Boolean {
    return false
  }

  override fun hasSingletonAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesReleasableAnnotation(): Boolean {
    return false
  }
}
