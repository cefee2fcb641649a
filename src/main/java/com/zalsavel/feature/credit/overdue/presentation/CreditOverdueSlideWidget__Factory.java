/*
 * Toothpick factory that builds CreditOverdueSlideWidget by taking its four dependencies from the
 * given scope and passing them to the constructor in argument order. Every has-annotation check
 * returns false and getTargetScope returns the scope it receives, so each createInstance call
 * makes a new widget whose dependencies come from the caller's scope.
 */
package com.zalsavel.feature.credit.overdue.presentation;

import com.zalsavel.feature.credit.overdue.domain.GetCreditOverdueInteractor;
import com.zalsavel.feature.credits.domain.FetchCreditsInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditOverdueSlideWidget__Factory implements Factory<CreditOverdueSlideWidget> {
  @Override
  public CreditOverdueSlideWidget createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All four dependencies are resolved before the constructor runs, in the order the constructor
    // takes them.
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    FetchCreditsInteractor fetchCreditsInteractor = targetScope.getInstance(FetchCreditsInteractor.class);
    LocalCreditOverdueWidgetNavigator navigator = targetScope.getInstance(LocalCreditOverdueWidgetNavigator.class);
    GetCreditOverdueInteractor getCreditOverdueInteractor = targetScope.getInstance(GetCreditOverdueInteractor.class);
    return new CreditOverdueSlideWidget(resourceReader, fetchCreditsInteractor, navigator, getCreditOverdueInteractor);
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Without a scope annotation the widget is not tied to a particular scope, so the scope that
    // asks for it is used as is.
    return scope;
  }
}
