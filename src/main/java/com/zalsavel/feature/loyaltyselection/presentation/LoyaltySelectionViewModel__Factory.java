/*
 * Builds a LoyaltySelectionViewModel for Toothpick by resolving seven collaborators from the
 * requesting scope: a ResourceReader, a ThreadScheduler, the get, change and cancel loyalty
 * interactors, a local navigator and an analytics handler. The three interactors come from their
 * own uncached factories, so each view model gets new interactor instances built from the same
 * scope. Every annotation flag here is false, so the view model itself is also created anew on
 * each lookup.
 */
package com.zalsavel.feature.loyaltyselection.presentation;

import com.zalsavel.feature.loyaltyselection.analytics.LoyaltySelectionAnalyticsHandler;
import com.zalsavel.feature.loyaltyselection.domain.CancelLoyaltyInteractor;
import com.zalsavel.feature.loyaltyselection.domain.ChangeLoyaltyInteractor;
import com.zalsavel.feature.loyaltyselection.domain.GetLoyaltySelectionInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link LoyaltySelectionViewModel}. */
public final class LoyaltySelectionViewModel__Factory implements Factory<LoyaltySelectionViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public LoyaltySelectionViewModel createInstance(Scope scope) {
    Scope toothpick_injector_TARGET_SCOPE = getTargetScope(scope);
    ResourceReader resourceReader = (ResourceReader) toothpick_injector_TARGET_SCOPE.getInstance(ResourceReader.class);
    ThreadScheduler threadScheduler = (ThreadScheduler) toothpick_injector_TARGET_SCOPE.getInstance(ThreadScheduler.class);
    // Each interactor lookup runs that interactor's factory, which resolves the repository and
    // features from this same target scope.
    GetLoyaltySelectionInteractor getLoyaltySelectionInteractor = (GetLoyaltySelectionInteractor) toothpick_injector_TARGET_SCOPE.getInstance(GetLoyaltySelectionInteractor.class);
    ChangeLoyaltyInteractor changeLoyaltyInteractor = (ChangeLoyaltyInteractor) toothpick_injector_TARGET_SCOPE.getInstance(ChangeLoyaltyInteractor.class);
    CancelLoyaltyInteractor cancelLoyaltyInteractor = (CancelLoyaltyInteractor) toothpick_injector_TARGET_SCOPE.getInstance(CancelLoyaltyInteractor.class);
    // The lookup is by interface type, so which navigator arrives depends on the scope's binding
    // for LocalLoyaltySelectionNavigator.
    LocalLoyaltySelectionNavigator localNavigator = (LocalLoyaltySelectionNavigator) toothpick_injector_TARGET_SCOPE.getInstance(LocalLoyaltySelectionNavigator.class);
    LoyaltySelectionAnalyticsHandler analyticsHandler = (LoyaltySelectionAnalyticsHandler) toothpick_injector_TARGET_SCOPE.getInstance(LoyaltySelectionAnalyticsHandler.class);
    // The seven arguments follow the constructor's parameter order exactly; the interactor types
    // differ, but the order must be kept in step with the constructor when either side changes.
    LoyaltySelectionViewModel loyaltySelectionViewModel = new LoyaltySelectionViewModel(resourceReader
    , threadScheduler
    , getLoyaltySelectionInteractor
    , changeLoyaltyInteractor
    , cancelLoyaltyInteractor
    , localNavigator
    , analyticsHandler
    );
    return loyaltySelectionViewModel;
  }

  /**
   * Returning the incoming scope means all seven lookups, and the nested interactor lookups, use
   * the bindings visible from where the view model is requested.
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
