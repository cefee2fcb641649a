/*
 * Supplies CreditRefillAnalyticsSender to Toothpick by resolving a TransferEventSender from the
 * given scope and wrapping it in a new sender.
 */
package com.zalsavel.feature.credit.refill.analytics;

import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditRefillAnalyticsSender__Factory implements Factory<CreditRefillAnalyticsSender> {
  @Override
  public CreditRefillAnalyticsSender createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // getTargetScope returns the scope it is given, so the TransferEventSender is looked up in the
    // very scope passed to createInstance. Toothpick also searches that scope's parents for the
    // binding.
    TransferEventSender transferEventSender = targetScope.getInstance(TransferEventSender.class);
    return new CreditRefillAnalyticsSender(transferEventSender);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
