/*
 * Lets Toothpick build MoneyOperationCheckAnalyticsSender by resolving a TransferEventSender from
 * the requesting scope and passing it to the constructor. All annotation flags are false, so no
 * singleton or scope caching applies.
 */
package com.zalsavel.feature.moneyoperations.check.analytics;

import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationCheckAnalyticsSender__Factory implements Factory<MoneyOperationCheckAnalyticsSender> {
  @Override
  public MoneyOperationCheckAnalyticsSender createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // TransferEventSender comes from the legacy analytics package, so it must be resolvable from
    // the requesting scope or one of its ancestors.
    TransferEventSender transferEventSender = targetScope.getInstance(TransferEventSender.class);
    return new MoneyOperationCheckAnalyticsSender(transferEventSender);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
