/*
 * Builds a LoyaltySelectionApiProvider for Toothpick by resolving its single dependency, an
 * ApiFactory, from the scope it is given and passing it to the constructor. All five annotation
 * flags return false, so Toothpick treats the provider as unscoped and uncached, and every lookup
 * runs createInstance again.
 */
package com.zalsavel.feature.loyaltyselection.di;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link LoyaltySelectionApiProvider}. */
public final class LoyaltySelectionApiProvider__Factory implements Factory<LoyaltySelectionApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public LoyaltySelectionApiProvider createInstance(Scope scope) {
    Scope toothpick_injector_TARGET_SCOPE = getTargetScope(scope);
    com.zalsavel.base.data.network.ApiFactory apiFactory = (com.zalsavel.base.data.network.ApiFactory) toothpick_injector_TARGET_SCOPE.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    LoyaltySelectionApiProvider loyaltySelectionApiProvider = new LoyaltySelectionApiProvider(apiFactory
    );
    return loyaltySelectionApiProvider;
  }

  /**
   * Returning the incoming scope unchanged means the ApiFactory comes from wherever the provider
   * is requested, not from a fixed ancestor scope.
   */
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
  public boolean hasSingletonAnnotation() {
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
