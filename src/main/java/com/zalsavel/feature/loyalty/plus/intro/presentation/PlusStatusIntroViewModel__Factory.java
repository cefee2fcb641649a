/*
 * Assembles PlusStatusIntroViewModel from the interactor that records the intro as shown and from
 * the local intro navigator. Both are taken from the scope the caller passes in. The annotation
 * flags are all false, so each request yields a separate view model with its own lookups.
 */
package com.zalsavel.feature.loyalty.plus.intro.presentation;

import com.zalsavel.feature.loyalty.plus.intro.domain.SetPlusStatusIntroShownInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class PlusStatusIntroViewModel__Factory implements Factory<PlusStatusIntroViewModel> {
  @Override
  public PlusStatusIntroViewModel createInstance(Scope scope) {
    // A shared local keeps both dependency lookups on one scope.
    Scope targetScope = getTargetScope(scope);
    SetPlusStatusIntroShownInteractor setPlusStatusIntroShownInteractor = targetScope.getInstance(SetPlusStatusIntroShownInteractor.class);
    // SetPlusStatusIntroShownInteractor__Factory and LocalPlusStatusIntroNavigator__Factory in
    // this feature can satisfy these two lookups, so one request can build the whole chain down to
    // the repository and the card order navigator.
    LocalPlusStatusIntroNavigator localPlusStatusIntroNavigator = targetScope.getInstance(LocalPlusStatusIntroNavigator.class);
    return new PlusStatusIntroViewModel(setPlusStatusIntroShownInteractor, localPlusStatusIntroNavigator);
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
