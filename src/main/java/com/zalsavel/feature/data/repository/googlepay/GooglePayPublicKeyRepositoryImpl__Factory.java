/*
 * Lets the Toothpick injector build a GooglePayPublicKeyRepositoryImpl from a
 * GooglePayPublicKeyApi, a GooglePayPublicKeyStorage and a ThreadScheduler, all resolved from the
 * scope it is given. The three values are passed to the constructor in the order they are fetched.
 */
package com.zalsavel.feature.data.repository.googlepay;

import com.zalsavel.feature.data.network.api.GooglePayPublicKeyApi;
import com.zalsavel.feature.data.storage.googlepay.GooglePayPublicKeyStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GooglePayPublicKeyRepositoryImpl__Factory implements Factory<GooglePayPublicKeyRepositoryImpl> {

  @SuppressWarnings("unchecked")
  @Override
  public GooglePayPublicKeyRepositoryImpl createInstance(Scope scope) {

    Scope targetScope = getTargetScope(scope);
    // Each lookup is cast to its declared type and passed by position, so the new call must keep
    // the same order as the constructor: API first, then storage, then scheduler.
    GooglePayPublicKeyApi parameter1 = (GooglePayPublicKeyApi) targetScope.getInstance(GooglePayPublicKeyApi.class);
    GooglePayPublicKeyStorage parameter2 = (GooglePayPublicKeyStorage) targetScope.getInstance(GooglePayPublicKeyStorage.class);
    ThreadScheduler parameter3 = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    return new GooglePayPublicKeyRepositoryImpl(parameter1, parameter2, parameter3);
  }

  /**
   * Returning the given scope unchanged means the repository is built in the scope that requested
   * it.
   */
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // All five flags return false, so the injector gives the repository no singleton or scope
    // caching.
    return false;
  }
}
