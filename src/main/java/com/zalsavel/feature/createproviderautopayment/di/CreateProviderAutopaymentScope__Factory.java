/*
 * Creates a CreateProviderAutopaymentScope that wraps the Toothpick scope performing the
 * injection; no annotation flag is set, so each request yields a new wrapper.
 */
package com.zalsavel.feature.createproviderautopayment.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateProviderAutopaymentScope__Factory implements Factory<CreateProviderAutopaymentScope> {
  @SuppressWarnings("unchecked")
  @Override
  public CreateProviderAutopaymentScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick binds Scope.class in every scope to that scope itself, so this hands the wrapper
    // the caller's scope.
    toothpick.Scope scope14 = targetScope.getInstance(toothpick.Scope.class);
    return new CreateProviderAutopaymentScope(scope14);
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

}
