/*
 * Creates IntroSlidesDataStorage for Toothpick through its no-argument constructor, so nothing is
 * resolved from the scope. Like the other intro factories it answers false to every annotation
 * query, leaving the instance without a scope or singleton binding.
 */
package com.zalsavel.feature.intro.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of IntroSlidesDataStorage, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class IntroSlidesDataStorage__Factory implements Factory<com.zalsavel.feature.intro.data.IntroSlidesDataStorage> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.intro.data.IntroSlidesDataStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A fresh storage is built on each call; the scope plays no part in its construction.
    return new com.zalsavel.feature.intro.data.IntroSlidesDataStorage();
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
