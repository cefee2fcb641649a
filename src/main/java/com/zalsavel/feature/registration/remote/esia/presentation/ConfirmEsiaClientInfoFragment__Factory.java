/*
 * Builds a ConfirmEsiaClientInfoFragment for Toothpick, giving it a ConfirmEsiaClientInfoScope
 * resolved from the requesting scope.
 */
package com.zalsavel.feature.registration.remote.esia.presentation;

import com.zalsavel.feature.registration.remote.esia.di.ConfirmEsiaClientInfoScope;

import toothpick.Factory;
import toothpick.Scope;

// This code is generated. Do not modify!
public final class ConfirmEsiaClientInfoFragment__Factory implements Factory<ConfirmEsiaClientInfoFragment> {
  @Override
  public ConfirmEsiaClientInfoFragment createInstance(Scope scope) {
    Scope registrationScope = getTargetScope(scope);
    // The lookup is by the ConfirmEsiaClientInfoScope class, and the result goes straight to the
    // fragment constructor. If no explicit binding exists, Toothpick can build one through that
    // class's own factory, which in turn resolves a Scope.
    ConfirmEsiaClientInfoScope grandParentRegistrationScope = registrationScope.getInstance(ConfirmEsiaClientInfoScope.class);
    return new ConfirmEsiaClientInfoFragment(grandParentRegistrationScope);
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
