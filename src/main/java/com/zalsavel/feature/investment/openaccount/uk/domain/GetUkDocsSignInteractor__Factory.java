/*
 * Supplies GetUkDocsSignInteractor to Toothpick, pulling the InvestmentDocsSignRepository and a
 * ThreadScheduler out of the target scope and passing them to the constructor; all annotation
 * queries return false.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain;

import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentDocsSignRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUkDocsSignInteractor__Factory implements Factory<GetUkDocsSignInteractor> {
  @Override
  public GetUkDocsSignInteractor createInstance(Scope scope) {
    // The target scope is just the requesting scope; getTargetScope does no redirection.
    Scope targetScope = this.getTargetScope(scope);
    InvestmentDocsSignRepository docsSignRepository = targetScope.getInstance(InvestmentDocsSignRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Both dependencies are resolved before construction, so a missing binding surfaces as an
    // exception from getInstance and no object is built.
    return new GetUkDocsSignInteractor(docsSignRepository, threadScheduler);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
