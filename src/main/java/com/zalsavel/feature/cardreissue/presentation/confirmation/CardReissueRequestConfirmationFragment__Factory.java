/*
 * Creates CardReissueRequestConfirmationFragment for Toothpick by resolving its
 * CardReissueRequestConfirmationScope object from the scope it is handed. getTargetScope passes
 * that scope through untouched, and since all the annotation flags are false Toothpick neither
 * caches the fragment nor binds it to a named scope, so each call constructs a new one.
 */
package com.zalsavel.feature.cardreissue.presentation.confirmation;

import com.zalsavel.feature.cardreissue.di.CardReissueRequestConfirmationScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CardReissueRequestConfirmationFragment__Factory implements Factory<CardReissueRequestConfirmationFragment> {
  @Override
  public CardReissueRequestConfirmationFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardReissueRequestConfirmationScope cardReissueRequestConfirmationScope0 = (CardReissueRequestConfirmationScope) targetScope.getInstance(CardReissueRequestConfirmationScope.class);
    return new CardReissueRequestConfirmationFragment(cardReissueRequestConfirmationScope0);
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
