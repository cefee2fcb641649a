/*
 * Builds MoneyOperationResultAnalyticsSender objects for Toothpick, taking the single
 * AnalyticsSender they need from the scope where the injection is requested. Every annotation flag
 * returns false, so no scope, singleton or releasable behavior is declared for the sender.
 */
package com.zalsavel.feature.moneyoperations.refinace.analytics;

import com.zalsavel.legacy.app.analytics.AnalyticsSender;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationResultAnalyticsSender__Factory implements Factory<MoneyOperationResultAnalyticsSender> {
  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public MoneyOperationResultAnalyticsSender createInstance(Scope scope) {
    // getTargetScope hands back its argument unchanged, so AnalyticsSender is resolved from the
    // caller's scope and its parents.
    Scope targetScope = getTargetScope(scope);
    AnalyticsSender analyticsSender = targetScope.getInstance(AnalyticsSender.class);
    return new MoneyOperationResultAnalyticsSender(analyticsSender);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
