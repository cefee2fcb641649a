/*
 * Builds a RequisitesTransferAnalyticsSender for the Toothpick dependency-injection library,
 * giving it the TransferEventSender that the requesting scope resolves. Every annotation flag
 * returns false, so the factory asks for no singleton, scoped or releasable treatment of its own.
 */
package com.zalsavel.feature.transfers.requisitestransfer.analytics;

import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RequisitesTransferAnalyticsSender__Factory implements Factory<RequisitesTransferAnalyticsSender> {
  @Override
  public RequisitesTransferAnalyticsSender createInstance(Scope scope) {
    // getTargetScope hands back its argument, so the lookup runs in whichever scope asked for the
    // sender.
    Scope targetScope = getTargetScope(scope);
    TransferEventSender appTransferEventSender = (TransferEventSender) targetScope.getInstance(TransferEventSender.class);
    return new RequisitesTransferAnalyticsSender(appTransferEventSender);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
