/*
 * Creates a HardUpdateFragment for Toothpick by resolving a HardUpdateScope from the scope the
 * request arrives in and handing it to the fragment's constructor.
 */
package com.zalsavel.feature.appupdate.hard.presentation;

import com.zalsavel.feature.appupdate.hard.di.HardUpdateScope;

import toothpick.Factory;
import toothpick.Scope;

public final class HardUpdateFragment__Factory implements Factory<HardUpdateFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public HardUpdateFragment createInstance(Scope scope) {
    // The lookup uses the same scope the fragment is requested in, because getTargetScope returns
    // its argument unchanged.
    HardUpdateScope hardUpdateScope = getTargetScope(scope).getInstance(HardUpdateScope.class);
    return new HardUpdateFragment(hardUpdateScope);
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
