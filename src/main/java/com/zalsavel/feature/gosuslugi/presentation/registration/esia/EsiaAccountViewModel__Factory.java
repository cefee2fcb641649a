/*
 * Creates an EsiaAccountViewModel from six dependencies drawn from a single target scope: the
 * chosen RegistrationType, the interactor, a resource reader, a thread scheduler, the local
 * navigator and an analytics handler. Everything is resolved eagerly before the constructor runs,
 * so each of these types needs a binding reachable from the injecting scope.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.esia;

import com.zalsavel.feature.gosuslugi.analytics.esia.EsiaAccountAnalyticsHandler;
import com.zalsavel.feature.gosuslugi.domain.interactors.EsiaAccountInteractor;
import com.zalsavel.feature.gosuslugi.presentation.registration.entity.RegistrationType;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
  "rawtypes",
  "unchecked"
})
public final class EsiaAccountViewModel__Factory implements Factory<EsiaAccountViewModel> {
  @Override
  public EsiaAccountViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // RegistrationType is taken from the scope rather than passed in, so the scope that builds the
    // view model decides which registration type it works with.
    RegistrationType registrationType = targetScope.getInstance(RegistrationType.class);
    EsiaAccountInteractor esiaAuthInteractor = targetScope.getInstance(EsiaAccountInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // This is resolved by interface type, so a binding from EsiaAccountLocalNavigator to an
    // implementation must exist somewhere in the scope chain.
    EsiaAccountLocalNavigator localNavigator = targetScope.getInstance(EsiaAccountLocalNavigator.class);
    EsiaAccountAnalyticsHandler analyticsHandler = targetScope.getInstance(EsiaAccountAnalyticsHandler.class);
    return new EsiaAccountViewModel(registrationType, esiaAuthInteractor, resourceReader, threadScheduler, localNavigator, analyticsHandler);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
