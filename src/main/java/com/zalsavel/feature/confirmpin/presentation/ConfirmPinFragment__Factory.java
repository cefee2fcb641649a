/*
 * Supplies a ConfirmPinFragment by resolving a ConfirmPinScope in the given scope and passing it
 * to the fragment's constructor; all annotation queries return false and the target scope is the
 * one passed in.
 */
package com.zalsavel.feature.confirmpin.presentation;

import com.zalsavel.feature.confirmpin.di.ConfirmPinScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"TypeParameterUnusedInFormals", "unchecked"})
public final class ConfirmPinFragment__Factory implements Factory<ConfirmPinFragment> {
  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public ConfirmPinFragment createInstance(Scope scope) {
    final Scope scope_ = getTargetScope(scope);
    // If ConfirmPinScope is built by ConfirmPinScope__Factory, resolving it here also looks up a
    // Scope binding in this same scope.
    ConfirmPinScope confirmPinScope = (ConfirmPinScope) scope_.getInstance(ConfirmPinScope.class);
    return new ConfirmPinFragment(confirmPinScope);
  }
}
