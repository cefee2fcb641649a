/*
 * Creates an OrderCardInteractor from a CardShowcaseRepository and a ThreadScheduler, both
 * resolved from the calling Toothpick scope. The view model factories for card-order auth and
 * card-order check both request this type. Because every flag here is false, each such request
 * builds its own interactor unless another binding applies.
 */
package com.zalsavel.feature.cardordercheck.domain;

import com.zalsavel.feature.cardshowcase.domain.CardShowcaseRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderCardInteractor__Factory implements Factory<OrderCardInteractor> {
  @Override
  public OrderCardInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository and scheduler are resolved in order and passed to the constructor in that
    // same order.
    CardShowcaseRepository cardShowcaseRepository = targetScope.getInstance(CardShowcaseRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new OrderCardInteractor(cardShowcaseRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // no scope annotation found on the class.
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
