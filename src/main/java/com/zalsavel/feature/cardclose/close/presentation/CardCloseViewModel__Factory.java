/*
 * Assembles CardCloseViewModel from seven values resolved in the requesting scope: the fragment
 * arguments, the fetch, check and close interactors, the analytics handler, the local navigator
 * and a resource reader. When no other binding exists, the interactors come from their factories
 * in the domain package. Those factories pull repositories, storages and schedulers from the same
 * scope, so one createInstance call can resolve a whole chain of dependencies.
 */
package com.zalsavel.feature.cardclose.close.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class CardCloseViewModel__Factory implements Factory<CardCloseViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public CardCloseViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // CardCloseFragmentArgs comes from the scope like any other dependency; nothing in this
    // factory reads it from a fragment.
    com.zalsavel.feature.cardclose.close.presentation.CardCloseFragmentArgs param1 = (com.zalsavel.feature.cardclose.close.presentation.CardCloseFragmentArgs) targetScope.getInstance(com.zalsavel.feature.cardclose.close.presentation.CardCloseFragmentArgs.class);
    com.zalsavel.feature.cardclose.close.domain.FetchCardToCloseInteractor param2 = (com.zalsavel.feature.cardclose.close.domain.FetchCardToCloseInteractor) targetScope.getInstance(com.zalsavel.feature.cardclose.close.domain.FetchCardToCloseInteractor.class);
    com.zalsavel.feature.cardclose.analytics.CardCloseAnalyticsHandler param3 = (com.zalsavel.feature.cardclose.analytics.CardCloseAnalyticsHandler) targetScope.getInstance(com.zalsavel.feature.cardclose.analytics.CardCloseAnalyticsHandler.class);
    com.zalsavel.feature.cardclose.close.domain.CheckCardCloseableInteractor param4 = (com.zalsavel.feature.cardclose.close.domain.CheckCardCloseableInteractor) targetScope.getInstance(com.zalsavel.feature.cardclose.close.domain.CheckCardCloseableInteractor.class);
    com.zalsavel.feature.cardclose.close.domain.CloseCardInteractor param5 = (com.zalsavel.feature.cardclose.close.domain.CloseCardInteractor) targetScope.getInstance(com.zalsavel.feature.cardclose.close.domain.CloseCardInteractor.class);
    // The navigator is requested as LocalCardCloseNavigator, while
    // LocalCardCloseNavigatorImpl__Factory builds the Impl type. Reaching that factory therefore
    // depends on how the scope binds the former.
    com.zalsavel.feature.cardclose.close.presentation.LocalCardCloseNavigator param6 = (com.zalsavel.feature.cardclose.close.presentation.LocalCardCloseNavigator) targetScope.getInstance(com.zalsavel.feature.cardclose.close.presentation.LocalCardCloseNavigator.class);
    com.zalsavel.library.resources.ResourceReader param7 = (com.zalsavel.library.resources.ResourceReader) targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // The seven arguments are passed positionally in lookup order, so a change to the
    // constructor's parameter list needs the same change here.
    return new CardCloseViewModel(param1
        , param2
        , param3
        , param4
        , param5
        , param6
        , param7
    );
  }

  /**
   * The caller's scope is kept, so all seven lookups above run there.
   */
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
