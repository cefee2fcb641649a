/*
 * Builds OfferRefinanceViewModel for Toothpick. It pulls an offer id, a resource reader, a thread
 * scheduler, the local navigator and the interactor from the requesting scope, then passes them to
 * the constructor in that order. With every flag false, each call yields a new view model.
 */
package com.zalsavel.feature.offers.refinance.details.presentation;

import com.zalsavel.feature.offers.refinance.details.domain.GetOfferRefinanceByIdInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
  "rawtypes"
})
public final class OfferRefinanceViewModel__Factory implements Factory<OfferRefinanceViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public OfferRefinanceViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The offer id is the scope's unnamed String binding, so whatever String is bound there
    // without a name is used as the id.
    String offerId = targetScope.getInstance(String.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    LocalOfferRefinanceNavigator navigator = targetScope.getInstance(LocalOfferRefinanceNavigator.class);
    GetOfferRefinanceByIdInteractor interactor = targetScope.getInstance(GetOfferRefinanceByIdInteractor.class);
    return new OfferRefinanceViewModel(offerId, resourceReader, threadScheduler, navigator, interactor);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
