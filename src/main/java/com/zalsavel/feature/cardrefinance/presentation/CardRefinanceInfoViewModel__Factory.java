/*
 * Creates a new CardRefinanceInfoViewModel each time Toothpick asks for one. It resolves the
 * fragment arguments, the local navigator and a ResourceReader from the caller's scope and passes
 * them to the constructor in that order. No annotation flag is set, so the factory declares no
 * scope, singleton or releasable behaviour.
 */
package com.zalsavel.feature.cardrefinance.presentation;

import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CardRefinanceInfoViewModel__Factory implements Factory<CardRefinanceInfoViewModel> {
  @Override public CardRefinanceInfoViewModel createInstance(Scope scope) {
    Scope targetScope = (Scope)getTargetScope(scope);
    // All three lookups use the same target scope, so the arguments, the navigator and the reader
    // must all be reachable from the scope in which the view model is requested.
    com.zalsavel.feature.cardrefinance.presentation.CardRefinanceInfoFragmentArgs args = targetScope.getInstance(com.zalsavel.feature.cardrefinance.presentation.CardRefinanceInfoFragmentArgs.class);
    com.zalsavel.feature.cardrefinance.presentation.LocalCardRefinanceNavigator navigator = targetScope.getInstance(com.zalsavel.feature.cardrefinance.presentation.LocalCardRefinanceNavigator.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    CardRefinanceInfoViewModel cardRefinanceInfoViewModel = new CardRefinanceInfoViewModel(args, navigator, resourceReader);
    return cardRefinanceInfoViewModel;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
