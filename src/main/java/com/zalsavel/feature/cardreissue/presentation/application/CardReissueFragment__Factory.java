/*
 * Creates CardReissueFragment for Toothpick by resolving a CardReissueScope object from the scope
 * it receives, which getTargetScope leaves unchanged. Since all annotation flags are false, the
 * fragment is neither cached nor pinned to a particular scope; each call makes a new one.
 */
package com.zalsavel.feature.cardreissue.presentation.application;

import com.zalsavel.feature.cardreissue.di.CardReissueScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CardReissueFragment__Factory implements Factory<CardReissueFragment> {
  @Override
  public CardReissueFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardReissueScope cardReissueScope0 = (CardReissueScope) targetScope.getInstance(CardReissueScope.class);
    return new CardReissueFragment(cardReissueScope0);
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
