/*
 * Builds an OpenDepositAnalyticsSender for Toothpick. It pulls a DepositsEventSender and a
 * ConversionEventSender from the scope it is given and passes them, in that order, to the
 * constructor. The scope used is the caller's own, and every annotation flag reports false, so the
 * factory keeps no instance between calls.
 */
package com.zalsavel.feature.opendeposit.analytics;

import com.zalsavel.legacy.app.analytics.conversion.ConversionEventSender;
import com.zalsavel.legacy.app.analytics.deposits.DepositsEventSender;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenDepositAnalyticsSender__Factory implements Factory<OpenDepositAnalyticsSender> {
  @Override
  public OpenDepositAnalyticsSender createInstance(Scope scope) {
    // Both dependencies come from this scope. An error resolving either one escapes before the
    // sender is built.
    Scope targetScope = getTargetScope(scope);
    DepositsEventSender byTargetScope0 = targetScope.getInstance(DepositsEventSender.class);
    ConversionEventSender byTargetScope1 = targetScope.getInstance(ConversionEventSender.class);
    return new OpenDepositAnalyticsSender(
        byTargetScope0,
        byTargetScope1
    );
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
