/*
 * Supplies GetSelectedAvailableCardInteractor to Toothpick by fetching a CardShowcaseRepository
 * and a ThreadScheduler from the requesting scope and passing them to the constructor in that
 * order. The false annotation answers mean the interactor is not cached, so each injection gets a
 * new one. The repository and scheduler are shared only if their own bindings make them so.
 */
package com.zalsavel.feature.cardorderv2.orderdetails.domain;

import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSelectedAvailableCardInteractor__Factory implements Factory<GetSelectedAvailableCardInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public GetSelectedAvailableCardInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardShowcaseRepository param1 = (CardShowcaseRepository) targetScope.getInstance(CardShowcaseRepository.class);
    ThreadScheduler param2 = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    return new GetSelectedAvailableCardInteractor(param1, param2);
  }

    /**
     * Returning the given scope keeps creation in whatever scope injects the interactor, so its
     * two dependencies come from that scope and its parents.
     */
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
