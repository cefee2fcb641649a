/*
 * Builds a MetalOperationsAnalyticsSender by resolving its one dependency, a TransferEventSender,
 * from the requesting scope and passing it to the constructor. All five flag methods return false,
 * so Toothpick gets no singleton, releasable or scope hint from this factory.
 */
package com.zalsavel.feature.metaloperations.analytics;

import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalOperationsAnalyticsSender__Factory implements Factory<MetalOperationsAnalyticsSender> {
  @Override
  public MetalOperationsAnalyticsSender createInstance(Scope scope) {
    // getTargetScope returns the argument unchanged, so the event sender is looked up in the
    // caller's scope or, through Toothpick's usual lookup, its parents.
    Scope targetScope = getTargetScope(scope);
    TransferEventSender transferEventSender =
        targetScope.getInstance(TransferEventSender.class);
    return new MetalOperationsAnalyticsSender(transferEventSender);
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
