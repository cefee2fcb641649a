package com.zalsavel.feature.intro.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of IntroApiProvider, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class IntroApiProvider__Factory implements Factory<com.zalsavel.feature.intro.di.IntroScope.IntroApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.intro.di.IntroScope.IntroApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.base.data.network.ApiFactory param1 = targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new com.zalsavel.feature.intro.di.IntroScope.IntroApiProvider(param1);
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
