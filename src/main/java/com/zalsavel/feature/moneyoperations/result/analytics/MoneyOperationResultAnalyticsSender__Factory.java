/*
 * Builds a MoneyOperationResultAnalyticsSender for Toothpick by wrapping the AnalyticsSender
 * resolved from the given scope. All flags are false, so each request makes a new sender.
 */
package com.zalsavel.feature.moneyoperations.result.analytics;

import com.zalsavel.legacy.app.analytics.AnalyticsSender;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationResultAnalyticsSender__Factory implements Factory<MoneyOperationResultAnalyticsSender> {
  @Override
  public MoneyOperationResultAnalyticsSender createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The sender is never cached here, but the AnalyticsSender it wraps comes from the scope.
    // Whether several senders share one AnalyticsSender therefore depends on how the scope binds
    // that type.
    AnalyticsSender analyticsSender = targetScope.getInstance(AnalyticsSender.class);
    MoneyOperationResultAnalyticsSender moneyOperationResultAnalyticsSender = new MoneyOperationResultAnalyticsSender(analyticsSender);
    return moneyOperationResultAnalyticsSender;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
