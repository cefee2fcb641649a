/*
 * Creates CardReissueAcceptedFragment for Toothpick, handing it the CardReissueAcceptedScope
 * instance resolved from the scope passed in. getTargetScope returns that scope unchanged, and
 * with every annotation flag false each createInstance call constructs a fresh fragment instead of
 * reusing one.
 */
package com.zalsavel.feature.cardreissue.presentation.accepted;

import com.zalsavel.feature.cardreissue.di.CardReissueAcceptedScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CardReissueAcceptedFragment__Factory implements Factory<CardReissueAcceptedFragment> {
  @Override
  public CardReissueAcceptedFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment depends only on this one object, which must be bound in or above the given
    // scope before the fragment is requested.
    CardReissueAcceptedScope cardReissueAcceptedScope0 = (CardReissueAcceptedScope) targetScope.getInstance(CardReissueAcceptedScope.class);
    return new CardReissueAcceptedFragment(cardReissueAcceptedScope0);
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
