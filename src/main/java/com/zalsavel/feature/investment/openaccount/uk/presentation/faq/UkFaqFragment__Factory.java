/*
 * Builds a UkFaqFragment for Toothpick by taking the UkFaqScope bound in the scope it is given and
 * passing it to the constructor. getTargetScope returns its argument unchanged, and every
 * annotation flag returns false.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.faq;

import com.zalsavel.feature.investment.openaccount.uk.di.UkFaqScope;

import toothpick.Factory;
import toothpick.Scope;

public final class UkFaqFragment__Factory implements Factory<UkFaqFragment> {

  @Override
  public UkFaqFragment createInstance(Scope scope) {
    UkFaqScope parentScope = getTargetScope(scope).getInstance(UkFaqScope.class);
    return new UkFaqFragment(parentScope);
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
