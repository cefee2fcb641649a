/*
 * Builds an EditAutopaymentFragment for Toothpick by pulling its one dependency, an
 * EditAutopaymentScope, from the scope it is asked in and passing it to the constructor.
 */
package com.zalsavel.feature.autopayments.edit.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EditAutopaymentFragment__Factory implements Factory<EditAutopaymentFragment> {
  @Override
  public EditAutopaymentFragment createInstance(Scope scope) {
    // Resolution happens in the caller's own scope, so the EditAutopaymentScope binding must be
    // reachable from it or its parents; otherwise getInstance fails and no fragment is built.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.autopayments.edit.di.EditAutopaymentScope param1 = targetScope.getInstance(com.zalsavel.feature.autopayments.edit.di.EditAutopaymentScope.class);
    return new EditAutopaymentFragment(param1);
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
