/*
 * Creates OpenDepositConfirmFragment through Toothpick constructor injection, passing in an
 * OpenDepositConfirmScope resolved from the requesting scope. getTargetScope returns its argument,
 * and all annotation checks report false.
 */
package com.zalsavel.feature.opendeposit.presentation.confirm;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenDepositConfirmFragment__Factory implements Factory<OpenDepositConfirmFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public OpenDepositConfirmFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment receives the OpenDepositConfirmScope object bound in the scope rather than
    // building its own. The binding in that scope therefore decides which instance it gets.
    com.zalsavel.feature.opendeposit.di.OpenDepositConfirmScope param1 = (com.zalsavel.feature.opendeposit.di.OpenDepositConfirmScope)targetScope.getInstance(com.zalsavel.feature.opendeposit.di.OpenDepositConfirmScope.class);
    return new OpenDepositConfirmFragment(param1);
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
