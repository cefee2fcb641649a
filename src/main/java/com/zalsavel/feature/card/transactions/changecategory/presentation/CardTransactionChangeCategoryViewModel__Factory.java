/*
 * Toothpick factory that assembles CardTransactionChangeCategoryViewModel from five scope lookups:
 * the fragment arguments, the local navigator and three interactors that read a transaction,
 * change its category and fetch analytics categories. The lookups run in constructor order against
 * the requesting scope. No scope, singleton or releasable flag is set, so the view model is not
 * held by a Toothpick scope.
 */
package com.zalsavel.feature.card.transactions.changecategory.presentation;

import com.zalsavel.feature.card.transactions.LocalCardTransactionNavigator;
import com.zalsavel.feature.card.transactions.changecategory.domain.ChangeCardTransactionCategoryInteractor;
import com.zalsavel.feature.card.transactions.list.domain.analytics.GetCardAnalyticsCategoriesInteractor;
import com.zalsavel.feature.card.transactions.list.domain.list.GetCardTransactionInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class CardTransactionChangeCategoryViewModel__Factory implements Factory<CardTransactionChangeCategoryViewModel> {
  @Override
  public CardTransactionChangeCategoryViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment arguments come from the scope, not from a Bundle, so the requesting scope must
    // have a binding for CardTransactionChangeCategoryFragmentArgs before this factory runs.
    CardTransactionChangeCategoryFragmentArgs args = targetScope.getInstance(CardTransactionChangeCategoryFragmentArgs.class);
    // Resolved by the LocalCardTransactionNavigator interface, so the view model gets whichever
    // implementation the scope binds.
    LocalCardTransactionNavigator navigator = targetScope.getInstance(LocalCardTransactionNavigator.class);
    GetCardTransactionInteractor getCardTransactionInteractor = targetScope.getInstance(GetCardTransactionInteractor.class);
    ChangeCardTransactionCategoryInteractor changeCardTransactionCategoryInteractor = targetScope.getInstance(ChangeCardTransactionCategoryInteractor.class);
    GetCardAnalyticsCategoriesInteractor getCardAnalyticsCategoriesInteractor = targetScope.getInstance(GetCardAnalyticsCategoriesInteractor.class);
    // The positions of the three interactors must match the constructor's parameter list; each has
    // its own type, so a reorder shows up as a compile error.
    return new CardTransactionChangeCategoryViewModel(args, navigator, getCardTransactionInteractor, changeCardTransactionCategoryInteractor, getCardAnalyticsCategoriesInteractor);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
