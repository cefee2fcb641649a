/*
 * Assembles a ConfirmEsiaClientInfoViewModel for Toothpick from five collaborators: the two ESIA
 * interactors, a RegistrationNavigator, a ResourceReader and a
 * ConfirmEsiaClientInfoAnalyticsHandler. Each one is fetched from the same requesting scope and
 * passed to the constructor in a fixed order.
 */
package com.zalsavel.feature.registration.remote.esia.presentation;

import com.zalsavel.feature.registration.common.presentation.RegistrationNavigator;
import com.zalsavel.feature.registration.remote.esia.analytics.ConfirmEsiaClientInfoAnalyticsHandler;
import com.zalsavel.feature.registration.remote.esia.domain.ConfirmEsiaClientInteractor;
import com.zalsavel.feature.registration.remote.esia.domain.GetEsiaClientInfoInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

// This code is generated. Do not modify!
public final class ConfirmEsiaClientInfoViewModel__Factory implements Factory<ConfirmEsiaClientInfoViewModel> {
  @Override
  public ConfirmEsiaClientInfoViewModel createInstance(Scope scope) {
    Scope registrationScope = getTargetScope(scope);
    // The interactors may be built by their own factories, so the storage, repository and
    // scheduler they need must also be reachable from this scope.
    GetEsiaClientInfoInteractor getEsiaClientInfoInteractor = registrationScope.getInstance(GetEsiaClientInfoInteractor.class);
    ConfirmEsiaClientInteractor confirmEsiaClientInteractor = registrationScope.getInstance(ConfirmEsiaClientInteractor.class);
    RegistrationNavigator navigator = registrationScope.getInstance(RegistrationNavigator.class);
    ResourceReader resourceReader = registrationScope.getInstance(ResourceReader.class);
    // This is requested by its interface type, which cannot be constructed directly, so the scope
    // needs a binding from the interface to an implementation.
    ConfirmEsiaClientInfoAnalyticsHandler analyticsHandler = registrationScope.getInstance(ConfirmEsiaClientInfoAnalyticsHandler.class);
    return new ConfirmEsiaClientInfoViewModel(getEsiaClientInfoInteractor, confirmEsiaClientInteractor, navigator, resourceReader, analyticsHandler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so each request for the view model goes through createInstance with no
   * singleton caching.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
