/*
 * Creates CardholderNameEnterFragment for Toothpick, passing it the CardholderNameEnterScope
 * instance found in the supplied scope. getTargetScope returns that same scope, so the lookup
 * happens where the request was made, and because every flag is false each call yields a separate
 * fragment.
 */
package com.zalsavel.feature.cardreissue.presentation.cardholder;

import com.zalsavel.feature.cardreissue.di.CardholderNameEnterScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CardholderNameEnterFragment__Factory implements Factory<CardholderNameEnterFragment> {
  @Override
  public CardholderNameEnterFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardholderNameEnterScope cardholderNameEnterScope0 = (CardholderNameEnterScope) targetScope.getInstance(CardholderNameEnterScope.class);
    return new CardholderNameEnterFragment(cardholderNameEnterScope0);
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
