/*
 * Creates TransferCardToCardConfirmFragment for Toothpick and passes it the
 * TransferCardToCardConfirmScope resolved from the requesting scope. Every annotation flag reports
 * false and getTargetScope returns its argument unchanged. The fragment is therefore built fresh
 * in whichever scope asks for it, and that scope must be able to supply
 * TransferCardToCardConfirmScope.
 */
package com.zalsavel.feature.transfercardtocard.presentation.transferconfirm;

import com.zalsavel.feature.transfercardtocard.di.TransferCardToCardConfirmScope;

import toothpick.Factory;
import toothpick.Scope;

public final class TransferCardToCardConfirmFragment__Factory implements Factory<TransferCardToCardConfirmFragment> {
  @Override
  public TransferCardToCardConfirmFragment createInstance(Scope scope) {
    TransferCardToCardConfirmScope transferCardToCardConfirmScope = getTargetScope(scope).getInstance(TransferCardToCardConfirmScope.class);
    return new TransferCardToCardConfirmFragment(transferCardToCardConfirmScope);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
}
