/*
 * Builds an OfferContractDataRepository for Toothpick by pulling a SessionStorage, an Api and the
 * File bound under the name "FILES_DIR" from the given scope. Every annotation flag returns false
 * and getTargetScope returns the scope unchanged, so dependencies resolve from the caller's scope
 * and each createInstance call constructs a new repository.
 */
package com.zalsavel.feature.offers.contract.data;

import com.zalsavel.feature.data.storage.session.SessionStorage;
import com.zalsavel.legacy.data.network.api.Api;

import java.io.File;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferContractDataRepository__Factory implements Factory<OfferContractDataRepository> {

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public OfferContractDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SessionStorage sessionStorage = targetScope.getInstance(SessionStorage.class);
    Api api = targetScope.getInstance(Api.class);
    File FILES_DIR = targetScope.getInstance(File.class, "FILES_DIR");
    return new OfferContractDataRepository(sessionStorage, api, FILES_DIR);
  }

}
