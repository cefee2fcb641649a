/*
 * Supplies a CreateAutopaymentScope by fetching the Scope bound in the requesting scope and
 * wrapping it. Every flag method returns false, so each request makes a new wrapper.
 */
package com.zalsavel.feature.autopayments.create.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateAutopaymentScope__Factory implements Factory<CreateAutopaymentScope> {
  @Override
  public CreateAutopaymentScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The wrapped value is the one bound to Scope.class inside the scope, not the scope parameter
    // itself.
    Scope scope0 = targetScope.getInstance(Scope.class);
    return new CreateAutopaymentScope(scope0);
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
