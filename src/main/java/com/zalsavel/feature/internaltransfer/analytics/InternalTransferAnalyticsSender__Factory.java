/*
 * Builds an InternalTransferAnalyticsSender for Toothpick. createInstance uses the scope it is
 * given as the target, takes a TransferEventSender from that scope and passes it to the
 * constructor. Every annotation flag reports false, so Toothpick treats the sender as unscoped and
 * each request that reaches this factory produces a new sender.
 */
package com.zalsavel.feature.internaltransfer.analytics;

import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender;

import toothpick.Factory;
import toothpick.Scope;

public final class InternalTransferAnalyticsSender__Factory implements Factory<InternalTransferAnalyticsSender> {
  @SuppressWarnings("unchecked")
  @Override
  public InternalTransferAnalyticsSender createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the lookup is answered by the caller's
    // scope or, failing that, by its parents.
    Scope targetScope = getTargetScope(scope);
    TransferEventSender transferEventSender = targetScope.getInstance(com.zalsavel.legacy.app.analytics.transfers.TransferEventSender.class);
    InternalTransferAnalyticsSender internalTransferAnalyticsSender = new InternalTransferAnalyticsSender(transferEventSender);
    return internalTransferAnalyticsSender;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Each of the five flags is false, so no scope keeps the sender between injections.
   */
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
