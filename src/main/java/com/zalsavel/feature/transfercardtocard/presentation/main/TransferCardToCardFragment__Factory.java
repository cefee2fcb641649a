/*
 * Toothpick factory that builds TransferCardToCardFragment by resolving a CardToCardTransferScope
 * from the given scope and passing it to the fragment's constructor. All annotation flags return
 * false, so no singleton or scope binding applies, and getTargetScope returns the caller's scope
 * unchanged.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main;

import com.zalsavel.feature.transfercardtocard.di.CardToCardTransferScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class TransferCardToCardFragment__Factory implements Factory<TransferCardToCardFragment> {

  @Override
  public TransferCardToCardFragment createInstance(Scope targetScope) {
    Scope scope = getTargetScope(targetScope);
    // The fragment's only dependency, resolved eagerly before the fragment is constructed.
    CardToCardTransferScope cardToCardTransferScope = (CardToCardTransferScope) scope.getInstance(com.zalsavel.feature.transfercardtocard.di.CardToCardTransferScope.class);
    return new TransferCardToCardFragment(cardToCardTransferScope);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
