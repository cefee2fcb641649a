/*
 * Tells Toothpick how to build the API provider: it takes an ApiFactory from the requesting scope
 * and passes it to the provider's constructor, and it sets no annotation flags.
 */
package com.zalsavel.feature.autopayments.list.di

import com.zalsavel.base.data.network.ApiFactory
import toothpick.Factory
import toothpick.Scope

public class `AutopaymentsScope$AutopaymentsApiProvider__Factory` : Factory<AutopaymentsScope.AutopaymentsApiProvider> {
  public override fun createInstance(scope: Scope): AutopaymentsScope.AutopaymentsApiProvider {
    val builder = getTargetScope(scope)
    with(builder) {
      return AutopaymentsScope.AutopaymentsApiProvider(getInstance(ApiFactory::class.java))
    }
  }

  /**
   * Returning the given scope means the ApiFactory is looked up from whichever scope asks.
   */
  public override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  public override fun hasReleasableAnnotation(): Boolean {
    return false
  }

  /**
   * Because every flag is false, the provider itself is not cached; reuse of the API comes from
   * providesSingleton on the binding.
   */
  public override fun hasProvidesSingletonAnnotation(): Boolean {
    return false
  }

  public override fun hasScopeAnnotation(): Boolean {
    return false
  }

  public override fun hasSingletonAnnotation(): Boolean {
    return false
  }

  public override fun hasProvidesReleasableAnnotation(): Boolean {
    return false
  }
}
