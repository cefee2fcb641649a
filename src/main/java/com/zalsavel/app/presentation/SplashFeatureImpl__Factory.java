/*
 * Supplies SplashFeatureImpl to Toothpick through its no-argument constructor, reading nothing
 * from the scope. Every annotation flag returns false, so each createInstance call yields a
 * separate, unscoped instance.
 */
package com.zalsavel.app.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SplashFeatureImpl__Factory implements Factory<SplashFeatureImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SplashFeatureImpl createInstance(Scope scope) {
    return new SplashFeatureImpl();
  }

  /**
   * The scope is passed back unchanged even though createInstance never uses it.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
