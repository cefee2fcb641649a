/*
 * Produces GetBrokerDocsSignInteractor instances for Toothpick, wiring in a
 * BrokerDocsSignRepository and a ThreadScheduler fetched from the scope at hand. No annotation
 * flag is true and the target scope is the given scope, so nothing is cached and each request
 * yields a new object built against that scope.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetBrokerDocsSignInteractor__Factory implements Factory<GetBrokerDocsSignInteractor> {
  @Override
  public GetBrokerDocsSignInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerDocsSignRepository param1 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerDocsSignRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param2 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // The arguments are positional: repository first, scheduler second, matching the constructor's
    // parameter order.
    return new GetBrokerDocsSignInteractor(param1, param2);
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
