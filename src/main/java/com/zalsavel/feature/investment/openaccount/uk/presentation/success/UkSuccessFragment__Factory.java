package com.zalsavel.feature.investment.openaccount.uk.presentation.success;

import com.zalsavel.feature.investment.openaccount.uk.di.UkSuccessScope;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a UkSuccessFragment for Toothpick. It resolves a UkSuccessScope from the supplied scope
 * and passes it to the fragment's constructor. The target scope is the caller's own, and every
 * annotation flag is false. Because of that, no single shared fragment is kept, and each request
 * creates a new one in that scope.
 */
public final class UkSuccessFragment__Factory implements Factory<UkSuccessFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public UkSuccessFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UkSuccessScope ukSuccessScope0 = (UkSuccessScope) targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.di.UkSuccessScope.class);
    return new UkSuccessFragment(ukSuccessScope0
    );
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
  public Scope getTargetScope(Scope scope) {
        return scope;
      
  }
}
