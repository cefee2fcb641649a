/*
 * Builds a CardViewModel for Toothpick by pulling each of its seventeen collaborators out of the
 * scope it is asked from and passing them to the constructor in parameter order. All of the work
 * happens in createInstance. The remaining overrides report that the type carries no singleton,
 * releasable or scope annotation, so nothing here makes Toothpick reuse an instance or move
 * resolution to another scope. Each call therefore yields a fresh view model, wired to whatever
 * the calling scope, or one of its ancestors, binds for those types.
 */
package com.zalsavel.feature.card.presentation;

import com.zalsavel.feature.card.analytics.CardAnalyticsHandler;
import com.zalsavel.feature.card.domain.BlockCardInteractor;
import com.zalsavel.feature.card.domain.ShouldShowPlusStatusOnboardingInteractor;
import com.zalsavel.feature.card.domain.UnblockCardInteractor;
import com.zalsavel.featuretoggle.Features;
import com.zalsavel.legacy.app.analytics.card.CardAnalyticsSender;
import com.zalsavel.legacy.app.analytics.refinance.CardRefinanceAnalyticsSender;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CardViewModel__Factory implements Factory<CardViewModel> {
  @Override
  public CardViewModel createInstance(Scope scope) {
    // getTargetScope hands back its argument, so targetScope is the requesting scope itself. Every
    // lookup below, including CardNavigationArguments and LocalCardNavigator, must be satisfiable
    // from that scope or a parent.
    Scope targetScope = getTargetScope(scope);
    // The lookups run one after another before the constructor is reached, so every collaborator
    // is fully built first. If any one of them cannot be resolved, no CardViewModel is created.
    com.zalsavel.domain.entity.card.CardNavigationArguments arguments = (com.zalsavel.domain.entity.card.CardNavigationArguments)targetScope.getInstance(com.zalsavel.domain.entity.card.CardNavigationArguments.class);
    com.zalsavel.feature.card.domain.GetCardContentInteractor cardContentInteractor = (com.zalsavel.feature.card.domain.GetCardContentInteractor)targetScope.getInstance(com.zalsavel.feature.card.domain.GetCardContentInteractor.class);
    com.zalsavel.library.samsungpay.SamsungPayWrapper samsungPayWrapper = (com.zalsavel.library.samsungpay.SamsungPayWrapper)targetScope.getInstance(com.zalsavel.library.samsungpay.SamsungPayWrapper.class);
    com.zalsavel.library.googlepay.GooglePayWrapper googlePayWrapper = (com.zalsavel.library.googlepay.GooglePayWrapper)targetScope.getInstance(com.zalsavel.library.googlepay.GooglePayWrapper.class);
    Features features = (Features)targetScope.getInstance(Features.class);
    com.zalsavel.feature.card.domain.ViewedCardActionElementInteractor viewedCardActionElementInteractor = (com.zalsavel.feature.card.domain.ViewedCardActionElementInteractor)targetScope.getInstance(com.zalsavel.feature.card.domain.ViewedCardActionElementInteractor.class);
    com.zalsavel.feature.card.presentation.LocalCardNavigator navigator = (com.zalsavel.feature.card.presentation.LocalCardNavigator)targetScope.getInstance(com.zalsavel.feature.card.presentation.LocalCardNavigator.class);
    com.zalsavel.feature.card.domain.FetchCardInteractor fetchCardInteractor = (com.zalsavel.feature.card.domain.FetchCardInteractor)targetScope.getInstance(com.zalsavel.feature.card.domain.FetchCardInteractor.class);
    com.zalsavel.feature.card.domain.FetchCardDetailsInteractor fetchCardDetailsInteractor = (com.zalsavel.feature.card.domain.FetchCardDetailsInteractor)targetScope.getInstance(com.zalsavel.feature.card.domain.FetchCardDetailsInteractor.class);
    com.zalsavel.feature.card.insurance.domain.FetchInsuranceStatusesInteractor fetchInsuranceStatusesInteractor = (com.zalsavel.feature.card.insurance.domain.FetchInsuranceStatusesInteractor)targetScope.getInstance(com.zalsavel.feature.card.insurance.domain.FetchInsuranceStatusesInteractor.class);
    BlockCardInteractor blockCardInteractor = (BlockCardInteractor)targetScope.getInstance(BlockCardInteractor.class);
    UnblockCardInteractor unblockCardInteractor = (UnblockCardInteractor)targetScope.getInstance(UnblockCardInteractor.class);
    ResourceReader resourceReader = (ResourceReader)targetScope.getInstance(ResourceReader.class);
    CardAnalyticsSender analytics = (CardAnalyticsSender)targetScope.getInstance(CardAnalyticsSender.class);
    CardRefinanceAnalyticsSender cardRefinanceAnalytics = (CardRefinanceAnalyticsSender)targetScope.getInstance(CardRefinanceAnalyticsSender.class);
    ShouldShowPlusStatusOnboardingInteractor shouldShowPlusStatusOnboardingInteractor = (ShouldShowPlusStatusOnboardingInteractor)targetScope.getInstance(ShouldShowPlusStatusOnboardingInteractor.class);
    CardAnalyticsHandler cardAnalyticsHandler = (CardAnalyticsHandler)targetScope.getInstance(CardAnalyticsHandler.class);
    // Arguments are passed positionally in the constructor's parameter order. The interactors,
    // wrappers and analytics senders all have distinct declared types, so swapping two of them
    // would fail to compile rather than miswire silently.
    return new CardViewModel(arguments, cardContentInteractor, samsungPayWrapper, googlePayWrapper, features, viewedCardActionElementInteractor, navigator, fetchCardInteractor, fetchCardDetailsInteractor, fetchInsuranceStatusesInteractor, blockCardInteractor, unblockCardInteractor, resourceReader, analytics, cardRefinanceAnalytics, shouldShowPlusStatusOnboardingInteractor, cardAnalyticsHandler);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  // Returning false means the class itself asks for no sharing, so every createInstance call
  // builds a new view model unless a binding elsewhere says otherwise.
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  // Returning the given scope keeps resolution in the caller's scope instead of redirecting it to
  // a scope named by an annotation.
  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }
}
