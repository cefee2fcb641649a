/*
 * Supplies CardCloseDataRepository to Toothpick. createInstance asks the target scope for a
 * CardCloseApi and passes it to the repository constructor. getTargetScope keeps the caller's
 * scope, and all five annotation checks answer false.
 */
package com.zalsavel.feature.cardclose.close.data;

import toothpick.Factory;
import toothpick.Scope;

public final class CardCloseDataRepository__Factory implements Factory<CardCloseDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public CardCloseDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The API is fetched eagerly with getInstance, so it must be resolvable before the repository
    // can be built.
    com.zalsavel.feature.cardclose.close.data.network.CardCloseApi param1 = (com.zalsavel.feature.cardclose.close.data.network.CardCloseApi) targetScope.getInstance(com.zalsavel.feature.cardclose.close.data.network.CardCloseApi.class);
    return new CardCloseDataRepository(param1
    );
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
