/*
 * Builds a TransferCardToCardAnalyticsSender for Toothpick by resolving a TransferEventSender from
 * the requesting scope and passing it to the constructor. Every annotation flag is false, so
 * Toothpick applies no scoping or singleton caching to the sender it gets back.
 */
package com.zalsavel.feature.transfercardtocard.analytics;

import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender;

import toothpick.Factory;
import toothpick.Scope;

public final class TransferCardToCardAnalyticsSender__Factory implements Factory<TransferCardToCardAnalyticsSender> {
  @Override
  public TransferCardToCardAnalyticsSender createInstance(Scope scope) {
    // The lookup goes through getTargetScope, so the dependency is resolved in the same scope the
    // instance is built for.
    TransferEventSender transferEventSender = getTargetScope(scope).getInstance(TransferEventSender.class);
    return new TransferCardToCardAnalyticsSender(transferEventSender);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged keeps creation in whichever scope asked, not a parent.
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
