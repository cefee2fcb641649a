/*
 * Builds PhysicalCardActivationSuccessFragment by resolving a PhysicalCardActivationSuccessScope
 * in the scope it receives and passing it to the fragment constructor; the scope is used as given
 * and no caching or release flag is set.
 */
package com.zalsavel.feature.cardactivation.physicalsuccess.presentation;

import com.zalsavel.feature.cardactivation.physicalsuccess.di.PhysicalCardActivationSuccessScope;

import toothpick.Factory;
import toothpick.Scope;

public final class PhysicalCardActivationSuccessFragment__Factory implements Factory<PhysicalCardActivationSuccessFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public PhysicalCardActivationSuccessFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment receives its scope object as a constructor argument rather than looking it up
    // itself, so that object must be resolvable before the fragment exists.
    PhysicalCardActivationSuccessScope parentScope0 = targetScope.getInstance(PhysicalCardActivationSuccessScope.class);
    return new PhysicalCardActivationSuccessFragment(parentScope0);
  }

  @Override
  @SuppressWarnings("unchecked")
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
