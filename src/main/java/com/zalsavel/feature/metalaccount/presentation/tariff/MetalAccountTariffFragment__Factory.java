/*
 * Builds a MetalAccountTariffFragment for Toothpick by resolving a MetalAccountTariffScope
 * instance and passing it to the fragment's constructor. No annotation is reported, so each
 * request creates a new, unscoped fragment.
 */
package com.zalsavel.feature.metalaccount.presentation.tariff;

import com.zalsavel.feature.metalaccount.di.MetalAccountTariffScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class MetalAccountTariffFragment__Factory implements Factory<MetalAccountTariffFragment> {
  @Override
  public MetalAccountTariffFragment createInstance(Scope scope) {
    // Resolved in the scope passed in, because getTargetScope returns it unchanged. Toothpick may
    // satisfy it from a parent scope.
    MetalAccountTariffScope parentScope = getTargetScope(scope).getInstance(MetalAccountTariffScope.class);
    return new MetalAccountTariffFragment(parentScope
    );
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
