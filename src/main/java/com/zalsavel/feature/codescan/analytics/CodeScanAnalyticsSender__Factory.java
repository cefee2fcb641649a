/*
 * Creates CodeScanAnalyticsSender by resolving a TransferEventSender from the given Toothpick
 * scope and passing it as the sender's only constructor argument. No caching or scope markers are
 * reported.
 */
package com.zalsavel.feature.codescan.analytics;

import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CodeScanAnalyticsSender__Factory implements Factory<CodeScanAnalyticsSender> {
  @Override
  public CodeScanAnalyticsSender createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The dependency comes from the legacy analytics package, so that scope must expose
    // TransferEventSender.
    TransferEventSender param1 = (targetScope.getInstance(com.zalsavel.legacy.app.analytics.transfers.TransferEventSender.class));
    return new CodeScanAnalyticsSender(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These flags return false, so each lookup produces a separate sender instance.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
