/*
 * Creates CloseMultiDepositConfirmationFragment by fetching a CloseMultiDepositConfirmationScope
 * from the given Toothpick scope and handing it to the fragment's constructor. The instance is
 * unscoped and is never cached.
 */
package com.zalsavel.feature.closedeposit.presentation.multiconfirmation;

import com.zalsavel.feature.closedeposit.di.CloseMultiDepositConfirmationScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CloseMultiDepositConfirmationFragment__Factory implements Factory<CloseMultiDepositConfirmationFragment> {
  @Override
  public CloseMultiDepositConfirmationFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope object is the fragment's only constructor input, so the scope used for injection
    // must be able to supply it before the fragment can be created.
    CloseMultiDepositConfirmationScope param1 = (targetScope.getInstance(com.zalsavel.feature.closedeposit.di.CloseMultiDepositConfirmationScope.class));
    return new CloseMultiDepositConfirmationFragment(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag returns false, which tells Toothpick there is no scope binding, singleton or
   * release handling for this class.
   */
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
