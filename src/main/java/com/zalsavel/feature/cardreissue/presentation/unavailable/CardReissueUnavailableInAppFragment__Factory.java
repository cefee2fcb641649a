/*
 * Creates a CardReissueUnavailableInAppFragment by asking the requesting Toothpick scope for a
 * CardReissueUnavailableInAppScope and handing it to the fragment.
 */
package com.zalsavel.feature.cardreissue.presentation.unavailable;

import com.zalsavel.feature.cardreissue.di.CardReissueUnavailableInAppScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardReissueUnavailableInAppFragment__Factory implements Factory<CardReissueUnavailableInAppFragment> {
  @Override
  public CardReissueUnavailableInAppFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getTargetScope returns its argument unchanged, so this lookup begins in whichever scope
    // requested the fragment. It fails there if no CardReissueUnavailableInAppScope can be found.
    CardReissueUnavailableInAppScope parentScope = (com.zalsavel.feature.cardreissue.di.CardReissueUnavailableInAppScope)targetScope.getInstance(com.zalsavel.feature.cardreissue.di.CardReissueUnavailableInAppScope.class);
    return new CardReissueUnavailableInAppFragment(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // Each of these flags returns false, so nothing in this factory ties the fragment to a scope or
  // marks it as a singleton.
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
