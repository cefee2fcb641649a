/*
 * Gives out a CreateAutopaymentSuccessScope built around the Scope binding found in the requesting
 * scope. No flag method returns true, so no instance is cached or released.
 */
package com.zalsavel.feature.autopayments.create.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateAutopaymentSuccessScope__Factory implements Factory<CreateAutopaymentSuccessScope> {
  @Override
  public CreateAutopaymentSuccessScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This reads the Scope.class binding, which need not be the same object as the scope passed
    // in.
    Scope scope0 = targetScope.getInstance(Scope.class);
    return new CreateAutopaymentSuccessScope(scope0);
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
