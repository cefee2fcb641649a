/*
 * Builds a GetLoyaltySelectionInteractor for Toothpick by resolving three dependencies from the
 * requesting scope: a LoyaltySelectionRepository, a RegistrationFeature and a LoyaltyFeature. They
 * are passed to the constructor in that order. Every annotation flag is false, so Toothpick caches
 * nothing and builds a new interactor for each lookup.
 */
package com.zalsavel.feature.loyaltyselection.domain;

import com.zalsavel.feature.api.loyalty.LoyaltyFeature;
import com.zalsavel.feature.api.registration.RegistrationFeature;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link GetLoyaltySelectionInteractor}. */
public final class GetLoyaltySelectionInteractor__Factory implements Factory<GetLoyaltySelectionInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetLoyaltySelectionInteractor createInstance(Scope scope) {
    Scope toothpick_injector_TARGET_SCOPE = getTargetScope(scope);
    // Lookups run in constructor order; if any dependency cannot be resolved, the call stops here
    // and no interactor is built.
    LoyaltySelectionRepository loyaltySelectionRepository = (LoyaltySelectionRepository) toothpick_injector_TARGET_SCOPE.getInstance(LoyaltySelectionRepository.class);
    RegistrationFeature registrationFeature = (RegistrationFeature) toothpick_injector_TARGET_SCOPE.getInstance(RegistrationFeature.class);
    LoyaltyFeature loyaltyFeature = (LoyaltyFeature) toothpick_injector_TARGET_SCOPE.getInstance(LoyaltyFeature.class);
    // The argument order must match the constructor's parameters, since the two features are
    // distinct types but easy to swap when editing.
    GetLoyaltySelectionInteractor getLoyaltySelectionInteractor = new GetLoyaltySelectionInteractor(loyaltySelectionRepository
    , registrationFeature
    , loyaltyFeature
    );
    return getLoyaltySelectionInteractor;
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
