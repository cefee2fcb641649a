/*
 * Builds GetUkFaqInteractor for Toothpick by resolving UkFaqRepository, which lives in the
 * domain.data package, plus a ThreadScheduler from the target scope; the flag methods report no
 * singleton, scope or releasable annotation.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain;

import com.zalsavel.feature.investment.openaccount.uk.domain.data.UkFaqRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUkFaqInteractor__Factory implements Factory<GetUkFaqInteractor> {
  @Override
  public GetUkFaqInteractor createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so resolution starts where the request was made.
    Scope targetScope = this.getTargetScope(scope);
    UkFaqRepository faqRepository = targetScope.getInstance(UkFaqRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetUkFaqInteractor(faqRepository, threadScheduler);
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Overriding this with a different scope would change where both dependencies are resolved.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
