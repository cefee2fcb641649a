/*
 * Toothpick factory that builds IntroApiProvider by taking ApiFactory from the requesting scope.
 * Every annotation check returns false, so Toothpick treats the provider as having no scope,
 * singleton or releasable annotation.
 */
package com.zalsavel.feature.intro.di

import com.zalsavel.base.data.network.ApiFactory
import toothpick.Factory
import toothpick.Scope

/**
 * Factory for [IntroScope.IntroApiProvider].
 */
public class `IntroScope$IntroApiProvider__Factory` : Factory<IntroScope.IntroApiProvider> {
  public override fun createInstance(scope: Scope): IntroScope.IntroApiProvider =
      IntroScope.IntroApiProvider(getTargetScope(scope).getInstance(ApiFactory::class.java)
      )

  /**
   * Returning the given scope means ApiFactory is resolved from whichever scope asks, with no step
   * up to an annotated parent.
   */
  public override fun getTargetScope(scope: Scope): Scope = scope

  public override fun hasReleasableAnnotation(): Boolean = false

  public override fun hasScopeAnnotation(): Boolean = false

  public override fun hasSingletonAnnotation(): Boolean = false

  public override fun hasProvidesSingletonAnnotation(): Boolean = false

  public override fun hasProvidesReleasableAnnotation(): Boolean = false
}
