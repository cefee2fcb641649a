/*
 * Creates PlusStatusIntroFragment through Toothpick, handing it the PlusStatusIntroScope resolved
 * from the requesting scope. No annotation flag is set, so each call makes a new fragment that
 * holds whatever scope object the lookup returned.
 */
package com.zalsavel.feature.loyalty.plus.intro.presentation;

import com.zalsavel.feature.loyalty.plus.intro.di.PlusStatusIntroScope;

import toothpick.Factory;
import toothpick.Scope;

public final class PlusStatusIntroFragment__Factory implements Factory<PlusStatusIntroFragment> {
  @Override
  public PlusStatusIntroFragment createInstance(Scope scope) {
    // The fragment takes its scope wrapper through the constructor, so that wrapper must be
    // resolvable before the fragment can exist.
    PlusStatusIntroScope plusStatusIntroScope = getTargetScope(scope).getInstance(PlusStatusIntroScope.class);
    return new PlusStatusIntroFragment(plusStatusIntroScope);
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
