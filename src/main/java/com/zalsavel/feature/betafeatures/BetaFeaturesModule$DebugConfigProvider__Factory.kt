/*
 * Tells Toothpick how to build BetaFeaturesModule.DebugConfigProvider. Every annotation query
 * returns false, so the provider is not scoped, not kept as a singleton and not releasable. Each
 * createInstance call takes a Context from the scope and wraps it in a new provider.
 */
package com.zalsavel.feature.betafeatures

import android.content.Context
import toothpick.Factory
import toothpick.Scope

class `BetaFeaturesModule$DebugConfigProvider__Factory` : Factory<BetaFeaturesModule.DebugConfigProvider> {

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonAnnotation(): Boolean {
    return false
  }

  override fun hasSingletonAnnotation(): Boolean {
    return false
  }

  override fun hasReleasableAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesReleasableAnnotation(): Boolean {
    return false
  }

  override fun createInstance(scope: Scope): BetaFeaturesModule.DebugConfigProvider {
    val targetScope = getTargetScope(scope)
    // Because getTargetScope returns the requesting scope, that scope or one of its parents must
    // be able to supply a Context.
    val context = targetScope.getInstance(Context::class.java)
    return BetaFeaturesModule.DebugConfigProvider(context = context)
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }
}
