/*
 * Creates IsRootedInteractor objects for Toothpick, giving each one the Android Context found in
 * the given scope; each createInstance call returns a new object.
 */
package com.zalsavel.feature.profile.profile.domain;

import toothpick.Factory;
import toothpick.Scope;

// This code is generated. Do not modify!
public final class IsRootedInteractor__Factory implements Factory<IsRootedInteractor> {
  @Override
  public IsRootedInteractor createInstance(Scope scope) {
    // Which Context arrives here depends on the scope's binding, not on this factory; a missing
    // binding throws before construction.
    android.content.Context context = (android.content.Context) getTargetScope(scope).getInstance(android.content.Context.class)
        ;
    return new IsRootedInteractor(context);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

}
