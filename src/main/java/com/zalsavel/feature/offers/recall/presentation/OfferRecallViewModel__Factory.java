/*
 * Builds an OfferRecallViewModel for Toothpick by resolving seven collaborators from one target
 * scope and passing them to its constructor. Each collaborator is fetched eagerly with
 * getInstance, so every binding must be resolvable before the view model exists. getTargetScope
 * returns the scope passed in, and all flag methods return false, so no caching or release
 * behaviour is declared.
 */
package com.zalsavel.feature.offers.recall.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferRecallViewModel__Factory implements Factory<com.zalsavel.feature.offers.recall.presentation.OfferRecallViewModel> {
  @Override
  public com.zalsavel.feature.offers.recall.presentation.OfferRecallViewModel createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.offers.details.domain.GetOfferInteractor getOfferInteractor = targetScope.getInstance(com.zalsavel.feature.offers.details.domain.GetOfferInteractor.class);
    com.zalsavel.library.resources.ResourceReader resourceReader = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // OfferRecallFragmentArgs is looked up by class like the services, so this scope must hold a
    // binding for it as well.
    OfferRecallFragmentArgs offerRecallFragmentArgs = targetScope.getInstance(OfferRecallFragmentArgs.class);
    com.zalsavel.feature.offers.recall.domain.GetPhoneInteractor getPhoneInteractor = targetScope.getInstance(com.zalsavel.feature.offers.recall.domain.GetPhoneInteractor.class);
    com.zalsavel.feature.offers.recall.domain.AcceptOfferInteractor acceptOfferInteractor = targetScope.getInstance(com.zalsavel.feature.offers.recall.domain.AcceptOfferInteractor.class);
    com.zalsavel.feature.offers.recall.presentation.analytics.OfferAnalyticsSender offerAnalyticsSender = targetScope.getInstance(com.zalsavel.feature.offers.recall.presentation.analytics.OfferAnalyticsSender.class);
    // The navigator is requested through its LocalOfferRecallNavigator type rather than the
    // implementation, so whichever binding the scope holds for that type is used.
    LocalOfferRecallNavigator localOfferRecallNavigator = targetScope.getInstance(LocalOfferRecallNavigator.class);
    // The arguments follow the lookup order above, which matches the constructor's parameter
    // order.
    return new com.zalsavel.feature.offers.recall.presentation.OfferRecallViewModel(getOfferInteractor, resourceReader, offerRecallFragmentArgs, getPhoneInteractor, acceptOfferInteractor, offerAnalyticsSender, localOfferRecallNavigator);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
}
