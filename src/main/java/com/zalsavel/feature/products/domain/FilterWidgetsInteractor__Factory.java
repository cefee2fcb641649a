/*
 * Tells Toothpick how to build a FilterWidgetsInteractor: createInstance calls its no-argument
 * constructor, and every annotation flag is false, so no scope, singleton or releasable handling
 * applies.
 */
package com.zalsavel.feature.products.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class FilterWidgetsInteractor__Factory implements Factory<FilterWidgetsInteractor> {
  @Override
  public FilterWidgetsInteractor createInstance(Scope scope) {
    // Nothing is looked up, so the scope argument goes unused and each call returns a fresh
    // object.
    return new FilterWidgetsInteractor();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
