/*
 * Creates an IntroDataRepository for Toothpick, first fetching its ShowIntroApi from the requested
 * scope and then passing it to the constructor. getTargetScope hands back the same scope and every
 * annotation check answers false. Each call therefore yields a new repository with no scope or
 * singleton binding attached.
 */
package com.zalsavel.feature.intro.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of IntroDataRepository, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class IntroDataRepository__Factory implements Factory<com.zalsavel.feature.intro.data.IntroDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.intro.data.IntroDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ShowIntroApi must be bound in this scope or an ancestor; otherwise resolution fails before
    // the constructor runs.
    com.zalsavel.feature.intro.data.network.ShowIntroApi param1 = targetScope.getInstance(com.zalsavel.feature.intro.data.network.ShowIntroApi.class);
    return new com.zalsavel.feature.intro.data.IntroDataRepository(param1);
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
