/*
 * Builds a UkPersonalDataFragment for Toothpick. It resolves a UkPersonalDataScope from the scope
 * passed in and hands it to the fragment's constructor. getTargetScope returns that same scope and
 * every annotation flag is false. As a result, the fragment lives in whichever scope requested it,
 * and each request yields a new fragment instead of a cached one.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.personaldata;

import com.zalsavel.feature.investment.openaccount.uk.di.UkPersonalDataScope;

import toothpick.Factory;
import toothpick.Scope;

public final class UkPersonalDataFragment__Factory implements Factory<UkPersonalDataFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public UkPersonalDataFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UkPersonalDataScope ukPersonalDataScope0 = (UkPersonalDataScope) targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.di.UkPersonalDataScope.class);
    return new UkPersonalDataFragment(ukPersonalDataScope0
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
