/*
 * Builds FundAccountApiProvider instances for Toothpick. createInstance takes an ApiFactory from
 * the scope it is given and passes it to the provider's constructor. Every annotation query
 * returns false, so the provider class itself carries no scope, singleton or releasable marking.
 */
package com.zalsavel.feature.investment.openaccount.fund.di

import com.zalsavel.base.data.network.ApiFactory
import toothpick.Factory
import toothpick.Scope

// Toothpick finds this factory by the provider's class name followed by "__Factory".
class `FundAccountModule$FundAccountApiProvider__Factory` : Factory<FundAccountModule.FundAccountApiProvider> {
  override fun getTargetScope(scope: Scope) = scope

  /**
   * The provider is rebuilt on each call; reuse of the API comes from the providesSingleton
   * binding in FundAccountModule.
   */
  override fun createInstance(scope: Scope): FundAccountModule.FundAccountApiProvider? {
    val targetScope = getTargetScope(scope)
    return FundAccountModule.FundAccountApiProvider(
      targetScope.getInstance(ApiFactory::class.java)
    )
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

  override fun hasProvidesReleasableAnnotation(): Boolean {
    return false
  }

  override fun hasSingletonAnnotation(): Boolean {
    return false
  }
}
