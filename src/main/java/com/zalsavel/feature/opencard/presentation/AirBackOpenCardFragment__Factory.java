/*
 * Creates AirBackOpenCardFragment for Toothpick, handing it the AirBackOpenCardScope resolved from
 * the scope the factory is called with.
 */
package com.zalsavel.feature.opencard.presentation;

import com.zalsavel.feature.opencard.di.AirBackOpenCardScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AirBackOpenCardFragment__Factory implements Factory<AirBackOpenCardFragment> {
  @Override
  public AirBackOpenCardFragment createInstance(Scope scope) {
    // The fragment takes its scope object through its constructor, so that object must be
    // resolvable before the fragment exists. The flags below all return false, which leaves the
    // fragment unscoped.
    AirBackOpenCardScope airBackOpenCardScope = getTargetScope(scope).getInstance(AirBackOpenCardScope.class);
    return new AirBackOpenCardFragment(airBackOpenCardScope);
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
