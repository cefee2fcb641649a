/*
 * Builds a CardReissueInfoFragment for Toothpick by taking a CardReissueInfoScope from the
 * requesting scope and passing it to the fragment's constructor.
 */
package com.zalsavel.feature.cardreissue.presentation.info;

import com.zalsavel.feature.cardreissue.di.CardReissueInfoScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardReissueInfoFragment__Factory implements Factory<CardReissueInfoFragment> {
  @Override
  public CardReissueInfoFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This lookup starts in the scope that asked for the fragment, because getTargetScope returns
    // its argument unchanged. If neither that scope nor a parent can supply a
    // CardReissueInfoScope, the fragment cannot be built.
    CardReissueInfoScope parentScope = (com.zalsavel.feature.cardreissue.di.CardReissueInfoScope)targetScope.getInstance(com.zalsavel.feature.cardreissue.di.CardReissueInfoScope.class);
    return new CardReissueInfoFragment(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Every annotation flag here returns false, so this factory ties the fragment to no scope.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
}
