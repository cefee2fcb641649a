/*
 * Assembles CreditsListDataRepository from seven collaborators resolved from the scope Toothpick
 * passes in: two network APIs, two credit storages, a registration feature, a ThreadScheduler and
 * a ClosedInsurancePreferencesStorage. createInstance fetches them one by one in
 * constructor-argument order and calls the constructor only afterwards, so a lookup that throws
 * leaves no partly built repository. All flag methods return false, so each request builds a new
 * repository.
 */
package com.zalsavel.feature.credits.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class CreditsListDataRepository__Factory implements Factory<CreditsListDataRepository> {
  @Override
  @SuppressWarnings({"unchecked", "ReplaceLambdaWithMethodReference", "TypeParameterUnusedInFormals", "deprecation"})
  public CreditsListDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.data.network.api.Api api = targetScope.getInstance(com.zalsavel.legacy.data.network.api.Api.class);
    com.zalsavel.feature.credits.data.network.CreditsApi creditsApi = targetScope.getInstance(com.zalsavel.feature.credits.data.network.CreditsApi.class);
    // CreditsListStorage is requested by its type alone, so the scope's binding for that type
    // decides which concrete storage the repository receives.
    com.zalsavel.feature.credits.data.CreditsListStorage storage = targetScope.getInstance(com.zalsavel.feature.credits.data.CreditsListStorage.class);
    com.zalsavel.feature.data.storage.credit.CreditsStorage creditsStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.credit.CreditsStorage.class);
    com.zalsavel.feature.api.registration.RegistrationFeature registrationFeature = targetScope.getInstance(com.zalsavel.feature.api.registration.RegistrationFeature.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // ClosedInsurancePreferencesStorage is a concrete class with its own factory. Without an
    // explicit binding, Toothpick builds it through that factory, and because that factory is
    // unscoped, each repository gets a fresh instance.
    com.zalsavel.feature.credits.data.ClosedInsurancePreferencesStorage closedInsurancePreferencesStorage = targetScope.getInstance(com.zalsavel.feature.credits.data.ClosedInsurancePreferencesStorage.class);
    return new CreditsListDataRepository(api, creditsApi, storage, creditsStorage, registrationFeature, threadScheduler, closedInsurancePreferencesStorage);        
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
