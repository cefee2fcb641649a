/*
 * Builds ThanksFragment for Toothpick, passing it the ThanksScope obtained from the resolving
 * scope through that scope's own factory or binding. All annotation flags are false, so
 * getTargetScope returns its argument and the factory requests no caching of the fragment.
 */
package com.zalsavel.feature.thanks.presentation;

import com.zalsavel.feature.thanks.di.ThanksScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ThanksFragment__Factory implements Factory<ThanksFragment> {
  @Override
  public ThanksFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThanksScope thanksScope = targetScope.getInstance(ThanksScope.class);
    return new ThanksFragment(thanksScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
