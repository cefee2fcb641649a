/*
 * Builds SendCreditFormViewModel for Toothpick from seven scope lookups: a ResourceReader,
 * GetOfferInteractor, SendCreditFormFragmentArgs, a LocalSendFormNavigator,
 * SendCreditFormInteractor, OffersAnalyticsHandler and UpdateOffersStatusInteractor. Each is
 * resolved from the scope passed in, in the order the constructor lists them, and any one
 * Toothpick cannot supply throws before the view model exists. Resolving the two send-domain
 * interactors can run their own factories, which pull scheduler and repository bindings from the
 * same scope.
 */
package com.zalsavel.feature.offers.send.presentation;

import com.zalsavel.feature.offers.analytics.OffersAnalyticsHandler;
import com.zalsavel.feature.offers.details.domain.GetOfferInteractor;
import com.zalsavel.feature.offers.send.domain.SendCreditFormInteractor;
import com.zalsavel.feature.offers.send.domain.UpdateOffersStatusInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class SendCreditFormViewModel__Factory implements Factory<SendCreditFormViewModel> {
  @Override
  public SendCreditFormViewModel createInstance(Scope scope) {
    // Every lookup uses the incoming scope unchanged, so the view model receives whatever binding
    // is visible there or in a parent scope.
    Scope targetScope = getTargetScope(scope);
    ResourceReader resourceReader = (ResourceReader) targetScope.getInstance(ResourceReader.class);
    GetOfferInteractor getOfferInteractor = (GetOfferInteractor) targetScope.getInstance(GetOfferInteractor.class);
    SendCreditFormFragmentArgs sendCreditFormFragmentArgs = (SendCreditFormFragmentArgs) targetScope.getInstance(SendCreditFormFragmentArgs.class);
    LocalSendFormNavigator localSendFormNavigator = (LocalSendFormNavigator) targetScope.getInstance(LocalSendFormNavigator.class);
    SendCreditFormInteractor sendCreditFormInteractor = (SendCreditFormInteractor) targetScope.getInstance(SendCreditFormInteractor.class);
    OffersAnalyticsHandler analyticsHandler = (OffersAnalyticsHandler) targetScope.getInstance(OffersAnalyticsHandler.class);
    UpdateOffersStatusInteractor updateOffersStatusInteractor = (UpdateOffersStatusInteractor) targetScope.getInstance(UpdateOffersStatusInteractor.class);
    SendCreditFormViewModel sendCreditFormViewModel = new SendCreditFormViewModel(resourceReader, getOfferInteractor, sendCreditFormFragmentArgs, localSendFormNavigator, sendCreditFormInteractor, analyticsHandler, updateOffersStatusInteractor);
    return sendCreditFormViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
