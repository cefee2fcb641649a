/*
 * Supplies TransferUnauthAnalyticsSender to Toothpick. createInstance resolves one
 * TransferEventSender from the scope chosen by getTargetScope, which is the scope passed in, and
 * wraps it in a new sender. The flag methods all report false, so no scoping or singleton
 * annotation is declared for the sender.
 */
package com.zalsavel.feature.transferunauth.analytics;

import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender;

import toothpick.Factory;
import toothpick.Scope;

public final class TransferUnauthAnalyticsSender__Factory implements Factory<TransferUnauthAnalyticsSender> {
  @Override
  @SuppressWarnings("unchecked")
  public TransferUnauthAnalyticsSender createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A missing TransferEventSender binding makes this lookup throw before the constructor runs.
    TransferEventSender transferEventSender = (com.zalsavel.legacy.app.analytics.transfers.TransferEventSender) targetScope.getInstance(com.zalsavel.legacy.app.analytics.transfers.TransferEventSender.class);
    return new TransferUnauthAnalyticsSender(transferEventSender);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
