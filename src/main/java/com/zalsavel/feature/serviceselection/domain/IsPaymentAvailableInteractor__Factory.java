/*
 * Supplies IsPaymentAvailableInteractor to Toothpick: the ThreadScheduler is resolved first and
 * the RestrictionsRepository second from the given scope, and they are passed in that order. The
 * caller's scope stays the target, and every flag is false, so nothing is cached and each request
 * builds a new interactor.
 */
package com.zalsavel.feature.serviceselection.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.RestrictionsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class IsPaymentAvailableInteractor__Factory implements Factory<IsPaymentAvailableInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public IsPaymentAvailableInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler scheduler = targetScope.getInstance(/* class = */ com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    RestrictionsRepository repository = targetScope.getInstance(/* class = */ com.zalsavel.legacy.domain.repository.RestrictionsRepository.class);
    // Argument order is scheduler then repository, the reverse of the fetch interactors'
    // constructors.
    return new IsPaymentAvailableInteractor(scheduler, repository);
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
