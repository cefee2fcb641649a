/*
 * Builds TransferUnauthConfirmationFragment for Toothpick, passing it a
 * TransferUnauthConfirmationScope taken from the requesting scope.
 */
package com.zalsavel.feature.transferunauth.presentation.confirmation;

import com.zalsavel.feature.transferunauth.di.TransferUnauthConfirmationScope;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for Toothpick to create TransferUnauthConfirmationFragment instances.
 */
public final class TransferUnauthConfirmationFragment__Factory implements Factory<TransferUnauthConfirmationFragment> {

  @Override
  public TransferUnauthConfirmationFragment createInstance(Scope scope) {
    // The fragment receives this scope object through its constructor, so it must be resolvable
    // before the fragment exists. No flag is set, so each call creates a new fragment.
    TransferUnauthConfirmationScope transferUnauthConfirmationScope = getTargetScope(scope).getInstance(TransferUnauthConfirmationScope.class);
    return new TransferUnauthConfirmationFragment(transferUnauthConfirmationScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used as is.
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
