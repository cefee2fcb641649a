/*
 * Builds CloseMonoDepositConfirmationFragment for Toothpick by resolving one
 * CloseMonoDepositConfirmationScope from the scope it is given and passing it to the constructor.
 * No scope, singleton or releasable markers are reported, so nothing is cached and each call
 * returns a fresh fragment.
 */
package com.zalsavel.feature.closedeposit.presentation.monoconfirmation;

import com.zalsavel.feature.closedeposit.di.CloseMonoDepositConfirmationScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CloseMonoDepositConfirmationFragment__Factory implements Factory<CloseMonoDepositConfirmationFragment> {
  @Override
  public CloseMonoDepositConfirmationFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup runs before the constructor, so the fragment never exists without its scope
    // object, and that object must be resolvable from the scope passed in.
    CloseMonoDepositConfirmationScope param1 = (targetScope.getInstance(com.zalsavel.feature.closedeposit.di.CloseMonoDepositConfirmationScope.class));
    return new CloseMonoDepositConfirmationFragment(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These five flags all return false, so Toothpick treats the fragment as unscoped and does not
   * keep or release any instance.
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
