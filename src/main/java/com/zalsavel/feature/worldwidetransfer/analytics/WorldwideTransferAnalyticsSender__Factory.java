/*
 * Creates a WorldwideTransferAnalyticsSender through Toothpick's Factory contract: createInstance
 * asks the scope chosen by getTargetScope for a TransferEventSender and hands it to the
 * constructor. Every flag method returns false, so Toothpick keeps no singleton for this type and
 * does not pin it to a named scope.
 */
package com.zalsavel.feature.worldwidetransfer.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class WorldwideTransferAnalyticsSender__Factory implements Factory<com.zalsavel.feature.worldwidetransfer.analytics.WorldwideTransferAnalyticsSender> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.worldwidetransfer.analytics.WorldwideTransferAnalyticsSender createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // Resolved from the scope that was passed in, so a TransferEventSender binding in that scope
    // or one of its parents decides which instance the sender gets.
    com.zalsavel.legacy.app.analytics.transfers.TransferEventSender parameter1 = (com.zalsavel.legacy.app.analytics.transfers.TransferEventSender) targetScope.getInstance(com.zalsavel.legacy.app.analytics.transfers.TransferEventSender.class);
    return new com.zalsavel.feature.worldwidetransfer.analytics.WorldwideTransferAnalyticsSender(parameter1);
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
