/*
 * Creates a GetIntroSlidesInteractor from the intro storage and a thread scheduler, both looked up
 * in the requesting scope, and reports no scope, singleton or releasable annotation, so no caching
 * is requested.
 */
package com.zalsavel.feature.binbank.domain;

import com.zalsavel.feature.binbank.data.BinBankIntroStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetIntroSlidesInteractor__Factory implements Factory<GetIntroSlidesInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public GetIntroSlidesInteractor createInstance(Scope scope) {
    // The target scope is fetched once and shared by both lookups; the constructor takes the
    // storage first and the scheduler second.
    Scope targetScope = getTargetScope(scope);
    BinBankIntroStorage binBankIntroStorage = targetScope.getInstance(BinBankIntroStorage.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetIntroSlidesInteractor(binBankIntroStorage, threadScheduler);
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
