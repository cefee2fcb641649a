/*
 * Creates a CreateAutopaymentFragment by handing its constructor the CreateAutopaymentScope
 * resolved from the requesting scope. Every flag method returns false, so each request yields a
 * new fragment.
 */
package com.zalsavel.feature.autopayments.create.presentation;

import com.zalsavel.feature.autopayments.create.di.CreateAutopaymentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateAutopaymentFragment__Factory implements Factory<CreateAutopaymentFragment> {
  @Override
  public CreateAutopaymentFragment createInstance(Scope scope) {
    // Resolving CreateAutopaymentScope runs through its own factory, which in turn needs a Scope
    // binding, so that binding must be present wherever this fragment is requested.
    CreateAutopaymentScope instance = getTargetScope(scope).getInstance(CreateAutopaymentScope.class);
    return new CreateAutopaymentFragment(instance);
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
