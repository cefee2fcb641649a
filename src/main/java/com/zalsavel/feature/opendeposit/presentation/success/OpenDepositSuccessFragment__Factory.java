/*
 * Creates OpenDepositSuccessFragment through Toothpick by passing it the OpenDepositSuccessScope
 * looked up in the requesting scope.
 */
package com.zalsavel.feature.opendeposit.presentation.success;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenDepositSuccessFragment__Factory implements Factory<OpenDepositSuccessFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public OpenDepositSuccessFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment is handed its scope object at construction, so that object must be obtainable
    // from the scope this factory receives.
    com.zalsavel.feature.opendeposit.di.OpenDepositSuccessScope param1 = (com.zalsavel.feature.opendeposit.di.OpenDepositSuccessScope)targetScope.getInstance(com.zalsavel.feature.opendeposit.di.OpenDepositSuccessScope.class);
    return new OpenDepositSuccessFragment(param1);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // With every flag false, repeated requests produce separate fragment instances.
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
