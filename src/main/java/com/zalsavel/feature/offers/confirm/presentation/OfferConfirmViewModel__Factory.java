/*
 * Assembles an OfferConfirmViewModel for Toothpick from ten dependencies resolved in the given
 * scope and passed positionally to the constructor. Unlike the EFR variant it receives a plain
 * offer id and an offer-level save interactor, and takes no thread scheduler or fragment
 * arguments. All flags are false, so each call constructs a new view model.
 */
package com.zalsavel.feature.offers.confirm.presentation;

import com.zalsavel.feature.offers.confirm.domain.CheckStatusOfferInteractor;
import com.zalsavel.feature.offers.confirm.domain.DeclineOfferInteractor;
import com.zalsavel.feature.offers.confirm.domain.GetStatusInteractor;
import com.zalsavel.feature.offers.details.domain.GetOfferInteractor;
import com.zalsavel.feature.offers.details.domain.GetSchemesInteractor;
import com.zalsavel.feature.offers.details.domain.GetSourcesInteractor;
import com.zalsavel.feature.offers.details.domain.SaveChangesOfferInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferConfirmViewModel__Factory implements Factory<OfferConfirmViewModel> {
  @Override
  public OfferConfirmViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetOfferInteractor getOfferInteractor = targetScope.getInstance(GetOfferInteractor.class);
    // The offer id is resolved by the type String alone, so whichever unnamed String binding this
    // scope provides becomes the id the view model works with.
    String offerId = targetScope.getInstance(String.class);
    ResourceReader resources = targetScope.getInstance(ResourceReader.class);
    // The navigator is looked up by its interface; the scope's binding decides the concrete
    // navigator used.
    LocalOfferConfirmNavigator navigator = targetScope.getInstance(LocalOfferConfirmNavigator.class);
    GetStatusInteractor getStatusInteractor = targetScope.getInstance(GetStatusInteractor.class);
    GetSourcesInteractor getSourcesInteractor = targetScope.getInstance(GetSourcesInteractor.class);
    GetSchemesInteractor getSchemesInteractor = targetScope.getInstance(GetSchemesInteractor.class);
    DeclineOfferInteractor declineOfferInteractor = targetScope.getInstance(DeclineOfferInteractor.class);
    CheckStatusOfferInteractor checkStatusOfferInteractor = targetScope.getInstance(CheckStatusOfferInteractor.class);
    SaveChangesOfferInteractor saveChangesOfferInteractor = targetScope.getInstance(SaveChangesOfferInteractor.class);
    // Order here must follow the constructor's parameters, so a new dependency needs both a lookup
    // above and a matching position in this call.
    return new OfferConfirmViewModel(getOfferInteractor,  offerId,  resources,  navigator,  getStatusInteractor,  getSourcesInteractor,  getSchemesInteractor,  declineOfferInteractor,  checkStatusOfferInteractor,  saveChangesOfferInteractor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
