/*
 * Supplies AdditionalCardOrderFieldDelegateImpl instances, which need no dependencies, so every
 * request yields a new object from the no-argument constructor.
 */
package com.zalsavel.feature.additionalcard.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class AdditionalCardOrderFieldDelegateImpl__Factory implements Factory<AdditionalCardOrderFieldDelegateImpl> {
  @Override
  public AdditionalCardOrderFieldDelegateImpl createInstance(Scope scope) {
    // The scope argument is never read here, and getTargetScope is not called, because the
    // constructor takes nothing to resolve.
    return new AdditionalCardOrderFieldDelegateImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
