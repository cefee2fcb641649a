/*
 * Builds IntroFeatureImpl for Toothpick by resolving its IntroScope dependency from the scope it
 * is asked in and passing it to the constructor. Every annotation flag is false, so the factory
 * puts no scope or singleton rule on the new instance made per call.
 */
package com.zalsavel.feature.intro;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of IntroFeatureImpl, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class IntroFeatureImpl__Factory implements Factory<com.zalsavel.feature.intro.IntroFeatureImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.intro.IntroFeatureImpl createInstance(Scope scope) {
    // getTargetScope returns the given scope, so IntroScope must be resolvable from that scope or
    // one of its parents, or getInstance fails.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.intro.di.IntroScope param1 = targetScope.getInstance(com.zalsavel.feature.intro.di.IntroScope.class);
    return new com.zalsavel.feature.intro.IntroFeatureImpl(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
