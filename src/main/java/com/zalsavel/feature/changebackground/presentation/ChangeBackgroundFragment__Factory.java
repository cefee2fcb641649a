/*
 * Lets the Toothpick injector build a ChangeBackgroundFragment, handing it the
 * ChangeBackgroundScope found in the scope it is given.
 */
package com.zalsavel.feature.changebackground.presentation;

import com.zalsavel.feature.changebackground.di.ChangeBackgroundScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangeBackgroundFragment__Factory implements Factory<ChangeBackgroundFragment> {
  @Override
  public ChangeBackgroundFragment createInstance(Scope scope) {
    // getTargetScope returns the caller's scope unchanged, so the ChangeBackgroundScope must be
    // resolvable from that scope.
    ChangeBackgroundScope changeBackgroundScope = getTargetScope(scope).getInstance(ChangeBackgroundScope.class);
    return new ChangeBackgroundFragment(changeBackgroundScope);
  }

  /**
   * Every flag here is false, so no annotation asks Toothpick to cache or release the fragment.
   */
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
