/*
 * A Toothpick factory that builds a CardLimitsDataRepository. createInstance looks up a
 * CardLimitsApi in the scope it is given and passes it to the repository constructor. Every
 * annotation query returns false, so the factory reports no scope, singleton or releasable
 * binding, and it keeps no instance of its own.
 */
package com.zalsavel.feature.cardlimits.data.repository;

import com.zalsavel.feature.cardlimits.data.network.CardLimitsApi;

import toothpick.Factory;
import toothpick.Scope;

/**
 * A Factory for injecting instances of CardLimitsDataRepository
 */
public final class CardLimitsDataRepository__Factory implements Factory<com.zalsavel.feature.cardlimits.data.repository.CardLimitsDataRepository> {
  @Override
  public com.zalsavel.feature.cardlimits.data.repository.CardLimitsDataRepository createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so the api is resolved from the caller's scope
    // through the standard Toothpick lookup.
    CardLimitsApi cardLimitsApi = (CardLimitsApi) getTargetScope(scope).getInstance(CardLimitsApi.class);
    CardLimitsDataRepository cardLimitsDataRepository = new com.zalsavel.feature.cardlimits.data.repository.CardLimitsDataRepository(cardLimitsApi);
    return cardLimitsDataRepository;
  }

  /**
   * All five flags are false because the class carries none of these annotations, so Toothpick
   * applies none of the matching caching rules.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * The factory does not redirect to another scope because the class declares no scope annotation.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
