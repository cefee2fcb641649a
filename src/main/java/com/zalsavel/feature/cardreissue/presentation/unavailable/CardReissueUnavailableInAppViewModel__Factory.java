/*
 * Supplies CardReissueUnavailableInAppViewModel instances whose only dependency, a
 * LocalCardReissueNavigator, is taken from the scope Toothpick passes in.
 */
package com.zalsavel.feature.cardreissue.presentation.unavailable;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardReissueUnavailableInAppViewModel__Factory implements Factory<CardReissueUnavailableInAppViewModel> {
  @Override
  public CardReissueUnavailableInAppViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The navigator is resolved by class with no name qualifier. The requesting scope or one of
    // its parents must therefore hold an unnamed LocalCardReissueNavigator binding.
    com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigator navigator = (com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigator)targetScope.getInstance(com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigator.class);
    // A new view model is constructed on every call, so any sharing of the instance must come from
    // the binding, not from this factory.
    return new CardReissueUnavailableInAppViewModel(navigator);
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
