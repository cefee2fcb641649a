/*
 * Creates InitCardOrderInteractor for Toothpick from three lookups in the requesting scope: the
 * showcase repository, a CardOrderParamsStorage and a thread scheduler, passed positionally to the
 * constructor. No annotation flag is set, so a new interactor comes back on every request. Only
 * the storage's own binding decides whether separate interactors share one storage instance.
 */
package com.zalsavel.feature.cardorderv2.orderdetails.domain;

import com.zalsavel.feature.cardorderv2.common.domain.CardOrderParamsStorage;
import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class InitCardOrderInteractor__Factory implements Factory<InitCardOrderInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public InitCardOrderInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardShowcaseRepository param1 = (CardShowcaseRepository) targetScope.getInstance(CardShowcaseRepository.class);
    // If this storage is bound as a single instance in a shared scope, any state it holds is seen
    // by every other object that receives the same storage.
    CardOrderParamsStorage param2 = (CardOrderParamsStorage) targetScope.getInstance(CardOrderParamsStorage.class);
    ThreadScheduler param3 = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    return new InitCardOrderInteractor(param1, param2, param3);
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
  }
