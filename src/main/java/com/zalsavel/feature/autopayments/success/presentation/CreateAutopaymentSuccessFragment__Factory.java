/*
 * Supplies Toothpick with CreateAutopaymentSuccessFragment instances, giving each new fragment the
 * CreateAutopaymentSuccessScope resolved from the requesting scope. No singleton, scope or
 * releasable flag is set, so every request builds a fresh fragment.
 */
package com.zalsavel.feature.autopayments.success.presentation;

import com.zalsavel.feature.autopayments.create.di.CreateAutopaymentSuccessScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateAutopaymentSuccessFragment__Factory implements Factory<CreateAutopaymentSuccessFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public CreateAutopaymentSuccessFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment gets its scope object through the constructor, so that object has to be
    // obtainable from the scope passed in before the fragment can exist.
    CreateAutopaymentSuccessScope autopaymentSuccessScope = (CreateAutopaymentSuccessScope)targetScope.getInstance(com.zalsavel.feature.autopayments.create.di.CreateAutopaymentSuccessScope.class);
    return new CreateAutopaymentSuccessFragment(autopaymentSuccessScope);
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
