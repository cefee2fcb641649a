/*
 * Assembles a CardTransactionsSearchViewModel for Toothpick. createInstance resolves seven
 * collaborators from the requesting scope and passes them to the constructor: the live card
 * interactor, the fragment arguments, the local navigator, the analytics-categories interactor,
 * the search interactor, the analytics handler and the resource reader. The fragment's
 * CardTransactionsSearchFragmentArgs are looked up like any other dependency. The scope used must
 * therefore be able to supply them before the view model is requested.
 */
package com.zalsavel.feature.card.transactions.search.presentation;

import com.zalsavel.feature.card.domain.GetCardLiveInteractor;
import com.zalsavel.feature.card.transactions.LocalCardTransactionNavigator;
import com.zalsavel.feature.card.transactions.analytics.CardTransactionsAnalyticsHandler;
import com.zalsavel.feature.card.transactions.list.domain.analytics.GetCardAnalyticsCategoriesInteractor;
import com.zalsavel.feature.card.transactions.search.domain.FindCardTransactionsInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to create  instances of {@link CardTransactionsSearchViewModel}.
 */
@SuppressWarnings("unchecked")
public final class CardTransactionsSearchViewModel__Factory implements Factory<CardTransactionsSearchViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public CardTransactionsSearchViewModel createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    GetCardLiveInteractor getCardLiveInteractor = (GetCardLiveInteractor) targetScope.getInstance(com.zalsavel.feature.card.domain.GetCardLiveInteractor.class);
    // The lookups run in order from top to bottom. A failure in any one of them stops creation
    // before the remaining lookups and before the constructor.
    CardTransactionsSearchFragmentArgs args = (CardTransactionsSearchFragmentArgs) targetScope.getInstance(com.zalsavel.feature.card.transactions.search.presentation.CardTransactionsSearchFragmentArgs.class);
    LocalCardTransactionNavigator navigator = (LocalCardTransactionNavigator) targetScope.getInstance(com.zalsavel.feature.card.transactions.LocalCardTransactionNavigator.class);
    GetCardAnalyticsCategoriesInteractor getCardAnalyticsCategoriesInteractor = (GetCardAnalyticsCategoriesInteractor) targetScope.getInstance(com.zalsavel.feature.card.transactions.list.domain.analytics.GetCardAnalyticsCategoriesInteractor.class);
    FindCardTransactionsInteractor findCardTransactionsInteractor = (FindCardTransactionsInteractor) targetScope.getInstance(com.zalsavel.feature.card.transactions.search.domain.FindCardTransactionsInteractor.class);
    CardTransactionsAnalyticsHandler analytics = (CardTransactionsAnalyticsHandler) targetScope.getInstance(com.zalsavel.feature.card.transactions.analytics.CardTransactionsAnalyticsHandler.class);
    ResourceReader resources = (ResourceReader) targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // The constructor receives the values in the order they were resolved, so a new dependency
    // needs both a lookup and a matching argument position.
    return new CardTransactionsSearchViewModel(getCardLiveInteractor, args, navigator, getCardAnalyticsCategoriesInteractor, findCardTransactionsInteractor, analytics, resources);
  }

  /**
   * Returning the passed scope unchanged means all seven lookups above run in that scope and its
   * parents.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These flags all return false, so Toothpick treats the view model binding as unscoped and
   * non-singleton.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
