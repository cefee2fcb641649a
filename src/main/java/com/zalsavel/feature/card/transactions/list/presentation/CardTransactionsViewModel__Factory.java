/*
 * Lets Toothpick build a CardTransactionsViewModel by pulling its ten dependencies out of one
 * scope and passing them straight to the constructor. They are read one after another in the
 * constructor's parameter order, from GetCardLiveInteractor through ResourceReader. Nothing is
 * cached here, so every createInstance call resolves the dependencies again and returns a new view
 * model.
 */
package com.zalsavel.feature.card.transactions.list.presentation;

import com.zalsavel.feature.card.domain.GetCardLiveInteractor;
import com.zalsavel.feature.card.transactions.LocalCardTransactionNavigator;
import com.zalsavel.feature.card.transactions.analytics.CardTransactionsAnalyticsHandler;
import com.zalsavel.feature.card.transactions.list.domain.analytics.CardAnalyticsIntroInteractor;
import com.zalsavel.feature.card.transactions.list.domain.analytics.FetchCardAnalyticsInteractor;
import com.zalsavel.feature.card.transactions.list.domain.analytics.GetCardAnalyticsCategoriesInteractor;
import com.zalsavel.feature.card.transactions.list.domain.analytics.SubscriptionIntroInteractor;
import com.zalsavel.feature.card.transactions.list.domain.list.FetchCardTransactionsInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CardTransactionsViewModel__Factory implements Factory<CardTransactionsViewModel> {

  /**
   * All five annotation flags return false, so the view model is neither held as a singleton nor
   * tied to a scope, and its lifetime is up to whoever asks for it.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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

  /**
   * There is no scope switch: the lookups run against the scope the caller passed.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public CardTransactionsViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Lookups happen one by one in this order; if any of them throws, no view model is built.
    GetCardLiveInteractor getCardLiveInteractor = scope.getInstance(GetCardLiveInteractor.class);
    // The fragment arguments come from the scope as well, so whatever sets up that scope has to be
    // able to supply CardTransactionsFragmentArgs before the view model is requested.
    CardTransactionsFragmentArgs cardTransactionsFragmentArgs = scope.getInstance(CardTransactionsFragmentArgs.class);
    LocalCardTransactionNavigator localCardTransactionNavigator = scope.getInstance(LocalCardTransactionNavigator.class);
    FetchCardAnalyticsInteractor fetchCardAnalyticsInteractor = scope.getInstance(FetchCardAnalyticsInteractor.class);
    GetCardAnalyticsCategoriesInteractor getCardAnalyticsCategoriesInteractor = scope.getInstance(GetCardAnalyticsCategoriesInteractor.class);
    FetchCardTransactionsInteractor fetchCardTransactionsInteractor = scope.getInstance(FetchCardTransactionsInteractor.class);
    CardTransactionsAnalyticsHandler cardTransactionsAnalyticsHandler = scope.getInstance(CardTransactionsAnalyticsHandler.class);
    CardAnalyticsIntroInteractor cardAnalyticsIntroInteractor = scope.getInstance(CardAnalyticsIntroInteractor.class);
    SubscriptionIntroInteractor subscriptionIntroInteractor = scope.getInstance(SubscriptionIntroInteractor.class);
    ResourceReader resourceReader = scope.getInstance(ResourceReader.class);
    // The argument order must match the CardTransactionsViewModel constructor exactly; adding or
    // reordering a dependency there needs the same change here.
    return new CardTransactionsViewModel(getCardLiveInteractor, cardTransactionsFragmentArgs, localCardTransactionNavigator, fetchCardAnalyticsInteractor, getCardAnalyticsCategoriesInteractor, fetchCardTransactionsInteractor, cardTransactionsAnalyticsHandler, cardAnalyticsIntroInteractor, subscriptionIntroInteractor, resourceReader);
  }

}
