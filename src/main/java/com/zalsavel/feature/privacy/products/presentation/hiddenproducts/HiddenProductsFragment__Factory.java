/*
 * Creates a HiddenProductsFragment for Toothpick. createInstance looks up the HiddenProductsScope
 * binding in the scope it is handed and passes it to the constructor. Every has*Annotation method
 * answers false, so the fragment counts as unscoped and a new one is built on each request.
 */
package com.zalsavel.feature.privacy.products.presentation.hiddenproducts;

import com.zalsavel.feature.privacy.products.di.HiddenProductsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class HiddenProductsFragment__Factory implements Factory<HiddenProductsFragment> {
  @Override
  public HiddenProductsFragment createInstance(Scope scope) {
    // getTargetScope returns its argument, so the lookup runs in the scope the caller passed in.
    Scope targetScope = getTargetScope(scope);
    HiddenProductsScope param1 = targetScope.getInstance(HiddenProductsScope.class);
    return new HiddenProductsFragment(param1);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
