/*
 * Toothpick factory that builds a DepositsAnalyticsSender from the AnalyticsSender and
 * DepositsEventSender instances it looks up in the given scope. The target scope is the given
 * scope itself, and the annotation flags all return false, so nothing marks the sender as a
 * singleton or releasable.
 */
package com.zalsavel.feature.deposits.analytics;

import com.zalsavel.legacy.app.analytics.AnalyticsSender;
import com.zalsavel.legacy.app.analytics.deposits.DepositsEventSender;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class DepositsAnalyticsSender__Factory implements Factory<com.zalsavel.feature.deposits.analytics.DepositsAnalyticsSender> {
  @Override
  public DepositsAnalyticsSender createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // Both dependencies are fetched in constructor argument order, the general AnalyticsSender
    // first, then the deposits event sender.
    return new com.zalsavel.feature.deposits.analytics.DepositsAnalyticsSender(
      (AnalyticsSender) targetScope.getInstance(AnalyticsSender.class),
      (DepositsEventSender) targetScope.getInstance(DepositsEventSender.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
