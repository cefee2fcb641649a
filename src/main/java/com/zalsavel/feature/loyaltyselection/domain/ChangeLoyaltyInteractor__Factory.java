/*
 * Builds a ChangeLoyaltyInteractor for Toothpick from the same two dependencies as the cancel
 * interactor: a LoyaltySelectionRepository and a LoyaltyFeature resolved in the requesting scope.
 * All annotation flags are false, so no instance is retained and each request yields a fresh
 * interactor.
 */
package com.zalsavel.feature.loyaltyselection.domain;

import com.zalsavel.feature.api.loyalty.LoyaltyFeature;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link ChangeLoyaltyInteractor}. */
public final class ChangeLoyaltyInteractor__Factory implements Factory<ChangeLoyaltyInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public ChangeLoyaltyInteractor createInstance(Scope scope) {
    Scope toothpick_injector_TARGET_SCOPE = getTargetScope(scope);
    // The repository and feature are shared with other consumers only if their own bindings cache
    // them; this factory caches neither.
    LoyaltySelectionRepository loyaltySelectionRepository = (LoyaltySelectionRepository) toothpick_injector_TARGET_SCOPE.getInstance(LoyaltySelectionRepository.class);
    LoyaltyFeature loyaltyFeature = (LoyaltyFeature) toothpick_injector_TARGET_SCOPE.getInstance(LoyaltyFeature.class);
    // Argument order must match the constructor: repository first, then feature.
    ChangeLoyaltyInteractor changeLoyaltyInteractor = new ChangeLoyaltyInteractor(loyaltySelectionRepository
    , loyaltyFeature
    );
    return changeLoyaltyInteractor;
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
