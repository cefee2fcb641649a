/*
 * Toothpick factory that builds a TransferByPhoneAnalyticsSender from the TransferEventSender
 * found in the requesting scope. Every annotation flag reports false and getTargetScope returns
 * its argument, so the factory asks for no caching or scope of its own.
 */
package com.zalsavel.feature.transferbyphone.analytics;

import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender;

import toothpick.Factory;
import toothpick.Scope;

public final class TransferByPhoneAnalyticsSender__Factory implements Factory<TransferByPhoneAnalyticsSender> {

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(final Scope registryScope) {
    return registryScope;
  }

  /**
   * Each call constructs a new sender around whatever TransferEventSender the given scope
   * resolves.
   */
  @Override public TransferByPhoneAnalyticsSender createInstance(final Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    final TransferEventSender param0 = targetScope.getInstance(TransferEventSender.class);
    return new TransferByPhoneAnalyticsSender(param0);
  }
}
