/*
 * Assembles a CreditsDataRepository from six dependencies resolved in the requesting scope: a
 * credit API, a general Api, two credit storages, the registration feature and a thread scheduler.
 * Because none of the flags is set, each request produces a new repository rather than a shared
 * one.
 */
package com.zalsavel.feature.credit.data;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.credit.data.network.CreditApi;
import com.zalsavel.feature.credits.data.CreditsListStorage;
import com.zalsavel.feature.data.storage.credit.CreditsStorage;
import com.zalsavel.legacy.data.network.api.Api;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "RedundantCast"})
public final class CreditsDataRepository__Factory implements Factory<CreditsDataRepository> {
  @Override @SuppressWarnings("unchecked")
  public CreditsDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run in parameter order, and the first type the scope cannot supply stops creation
    // before the later ones are fetched.
    CreditApi creditApi = (CreditApi) targetScope.getInstance(CreditApi.class);
    Api api = (Api) targetScope.getInstance(Api.class);
    CreditsStorage creditsStorage = (CreditsStorage) targetScope.getInstance(CreditsStorage.class);
    CreditsListStorage creditsListStorage = (CreditsListStorage) targetScope.getInstance(CreditsListStorage.class);
    RegistrationFeature registrationFeature = (RegistrationFeature) targetScope.getInstance(RegistrationFeature.class);
    ThreadScheduler threadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    // The six locals are passed positionally, so any change to the constructor's parameter list
    // needs the same change here.
    return new CreditsDataRepository(creditApi, api, creditsStorage, creditsListStorage, registrationFeature, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
