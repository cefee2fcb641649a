/*
 * Creates UkAccountApiProvider instances for Toothpick by resolving ApiFactory from the requesting
 * scope. Every annotation check returns false, so the provider is tied to no scope, and each
 * createInstance call builds a new provider.
 */
package com.zalsavel.feature.investment.openaccount.uk.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.investment.openaccount.uk.di.UkAccountModule.UkAccountApiProvider
import toothpick.Factory
import toothpick.Scope

class `UkAccountModule$UkAccountApiProvider__Factory` : Factory<UkAccountApiProvider> {
  override fun createInstance(scope: Scope): UkAccountApiProvider = UkAccountApiProvider(
        getTargetScope(scope).getInstance(ApiFactory::class.java)
      )

  /**
   * Returning the given scope means ApiFactory is looked up in the scope where the injection
   * happens, falling back to its parents.
   */
  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonAnnotation(): Boolean = false

  override fun hasProvidesReleasableAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasSingletonAnnotation(): Boolean = false

  override fun hasReleasableAnnotation(): Boolean = false
}
