/*
 * Builds a RestructuringContractDataRepository from the requesting scope's Api, its SessionStorage
 * and a File bound under the name FILES_DIR. Every flag method answers false, so Toothpick creates
 * a new repository for each injection rather than sharing one.
 */
package com.zalsavel.feature.offers.restructuring.contract.data;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link com.zalsavel.feature.offers.restructuring.contract.data.RestructuringContractDataRepository}. */
@SuppressWarnings("unchecked")
public final class RestructuringContractDataRepository__Factory implements Factory<RestructuringContractDataRepository> {
  @Override
  public RestructuringContractDataRepository createInstance(Scope scope) {
    // The File is looked up by type plus the name FILES_DIR, so an unnamed File binding does not
    // satisfy it. The three values are fetched eagerly, in constructor order.
    return new RestructuringContractDataRepository(getTargetScope(scope).getInstance(com.zalsavel.legacy.data.network.api.Api.class), getTargetScope(scope).getInstance(com.zalsavel.feature.data.storage.session.SessionStorage.class), getTargetScope(scope).getInstance(java.io.File.class, "FILES_DIR"));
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
}
