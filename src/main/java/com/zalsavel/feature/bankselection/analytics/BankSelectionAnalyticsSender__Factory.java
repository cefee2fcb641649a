/*
 * Supplies Toothpick with a BankSelectionAnalyticsSender built around the TransferEventSender
 * found in the requesting scope. Each createInstance call constructs a new sender.
 */
package com.zalsavel.feature.bankselection.analytics;

import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender;

import toothpick.Factory;
import toothpick.Scope;

public final class BankSelectionAnalyticsSender__Factory implements Factory<BankSelectionAnalyticsSender> {
  @Override
  public BankSelectionAnalyticsSender createInstance(Scope scope) {
     Scope targetScope = getTargetScope(scope);
     return new BankSelectionAnalyticsSender((TransferEventSender) targetScope.getInstance(TransferEventSender.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The target scope is the incoming scope itself, so the TransferEventSender lookup in
    // createInstance runs there.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
