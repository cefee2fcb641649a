/*
 * Builds OpenDepositErrorViewModel for Toothpick by resolving four dependencies from the
 * requesting scope: the error navigator, two deposit interactors and a resource reader. Each is
 * fetched eagerly and then passed to the constructor in its parameter order. All annotation flags
 * are false, so each request yields a new, uncached view model.
 */
package com.zalsavel.feature.opendeposit.presentation.error;

import com.zalsavel.feature.opendeposit.domain.FetchDepositsInteractor;
import com.zalsavel.feature.opendeposit.domain.opendeposit.OpenDepositResultInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenDepositErrorViewModel__Factory implements Factory<OpenDepositErrorViewModel> {
  @Override
  public OpenDepositErrorViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Looked up by the LocalOpenDepositErrorNavigator type rather than its Impl class, so the view
    // model receives whatever the scope binds to that type.
    LocalOpenDepositErrorNavigator openDepositErrorNavigator = scope.getInstance(LocalOpenDepositErrorNavigator.class);
    FetchDepositsInteractor fetchDepositsInteractor = scope.getInstance(FetchDepositsInteractor.class);
    OpenDepositResultInteractor openDepositResultInteractor = scope.getInstance(OpenDepositResultInteractor.class);
    ResourceReader resourceReader = scope.getInstance(ResourceReader.class);
    return new OpenDepositErrorViewModel(openDepositErrorNavigator, fetchDepositsInteractor, openDepositResultInteractor, resourceReader);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
