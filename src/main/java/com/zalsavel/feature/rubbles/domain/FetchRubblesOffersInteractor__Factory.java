/*
 * Creates FetchRubblesOffersInteractor for the Toothpick injector. createInstance resolves a
 * RubblesOffersRepository and a ThreadScheduler from the target scope and hands both to the
 * constructor. Every annotation flag returns false, so this factory asks for no singleton or
 * scope-bound handling.
 */
package com.zalsavel.feature.rubbles.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchRubblesOffersInteractor__Factory implements Factory<FetchRubblesOffersInteractor> {
  @Override
  public FetchRubblesOffersInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RubblesOffersRepository rubblesOffersRepository = targetScope.getInstance(RubblesOffersRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new FetchRubblesOffersInteractor(rubblesOffersRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope is redirected: dependencies are looked up in the very scope the request came in on.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
