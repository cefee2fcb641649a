/*
 * Makes a CardTransactionsApiProvider by resolving an ApiFactory from the calling scope and
 * passing it to the constructor. The target scope is the one given and every marking flag is
 * false, so this factory keeps no provider object itself and builds a new one on each call.
 */
package com.zalsavel.feature.card.transactions.list.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CardTransactionsApiProvider__Factory implements Factory<CardTransactionsApiProvider> {

  @Override
  public CardTransactionsApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.base.data.network.ApiFactory apiFactory = (com.zalsavel.base.data.network.ApiFactory)targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new CardTransactionsApiProvider(apiFactory);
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
}
