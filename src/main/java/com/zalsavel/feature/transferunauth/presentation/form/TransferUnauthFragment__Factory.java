/*
 * Builds TransferUnauthFragment for Toothpick, passing the TransferUnauthScope found in the
 * requesting scope to its constructor. No scoping flag is set, so each call yields a new fragment.
 */
package com.zalsavel.feature.transferunauth.presentation.form;

import com.zalsavel.feature.transferunauth.di.TransferUnauthScope;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for Toothpick to create TransferUnauthFragment instances.
 */
public final class TransferUnauthFragment__Factory implements Factory<TransferUnauthFragment> {

  @Override
  public TransferUnauthFragment createInstance(Scope scope) {
    // The TransferUnauthScope binding must be visible from this scope or one of its parents before
    // the fragment can be created.
    TransferUnauthScope transferUnauthScope = getTargetScope(scope).getInstance(TransferUnauthScope.class);
    return new TransferUnauthFragment(transferUnauthScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
