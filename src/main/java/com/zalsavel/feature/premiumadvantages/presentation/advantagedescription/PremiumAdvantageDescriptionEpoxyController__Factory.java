/*
 * Supplies the Epoxy controller for the advantage description screen by taking two Kotlin
 * Function1 callbacks from the requesting scope and passing them to its constructor. All the
 * annotation methods answer false, so each request builds a separate controller.
 */
package com.zalsavel.feature.premiumadvantages.presentation.advantagedescription;

import kotlin.jvm.functions.Function1;

import toothpick.Factory;
import toothpick.Scope;

public final class PremiumAdvantageDescriptionEpoxyController__Factory implements Factory<PremiumAdvantageDescriptionEpoxyController> {
  @Override
  public PremiumAdvantageDescriptionEpoxyController createInstance(Scope scope) {
    // Both callbacks are requested under the raw Function1 class, so their roles are set only by
    // their position in the constructor call below.
    Function1 onSeeMoreClicked = getTargetScope(scope).getInstance(Function1.class);
    Function1 onAdvantageCardClicked = getTargetScope(scope).getInstance(Function1.class);
    return new PremiumAdvantageDescriptionEpoxyController(onSeeMoreClicked, onAdvantageCardClicked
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
  public boolean hasScopeAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
