/*
 * Gives Toothpick a way to build CardActivationErrorFragment with constructor injection. The
 * fragment's CardActivationErrorScope is resolved from the requesting scope. All flag methods
 * return false, so the fragment is treated as unscoped and not shared.
 */
package com.zalsavel.feature.cardactivation.error.presentation;

import com.zalsavel.feature.cardactivation.error.di.CardActivationErrorScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CardActivationErrorFragment__Factory implements Factory<CardActivationErrorFragment> {
  @SuppressWarnings("unchecked")
  @Override
  public CardActivationErrorFragment createInstance(Scope scope) {
    // CardActivationErrorScope is itself built by its own factory from the Scope binding.
    // Resolving it here therefore pulls in that chain within the same requesting scope.
    CardActivationErrorScope cardActivationErrorScope = getTargetScope(scope).getInstance(CardActivationErrorScope.class);
    return new CardActivationErrorFragment(cardActivationErrorScope
    );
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
  public boolean hasProvidesReleasableAnnotation() {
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
}
