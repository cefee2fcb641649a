/*
 * Builds a TransferByPhoneFragment by passing it the TransferByPhoneScope instance resolved from
 * the given scope. Since the fragment is neither scoped nor a singleton, each call gives a new
 * fragment.
 */
package com.zalsavel.feature.transferbyphone.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for TransferByPhoneFragment
 */
@SuppressWarnings("unused")
public final class TransferByPhoneFragment__Factory implements Factory<TransferByPhoneFragment> {
  @Override
  public TransferByPhoneFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // TransferByPhoneScope is looked up like any other dependency. The scope asked for the
    // fragment must already bind that type, or this call throws before the fragment exists.
    com.zalsavel.feature.transferbyphone.di.TransferByPhoneScope transferByPhoneScope = targetScope.getInstance(com.zalsavel.feature.transferbyphone.di.TransferByPhoneScope.class);
    return new TransferByPhoneFragment(transferByPhoneScope);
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
  public boolean hasSingletonAnnotation() {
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
}
