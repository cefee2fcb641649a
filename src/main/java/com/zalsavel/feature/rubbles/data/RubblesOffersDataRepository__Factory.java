/*
 * Creates RubblesOffersDataRepository instances for Toothpick from two dependencies, a RubblesApi
 * and a RubblesOffersStorage. Both come from the scope that asks for the repository. All five
 * annotation flags return false, so Toothpick treats the type as unscoped rather than as a
 * singleton.
 */
package com.zalsavel.feature.rubbles.data;

import com.zalsavel.feature.rubbles.data.network.RubblesApi;
import com.zalsavel.feature.rubbles.data.storage.RubblesOffersStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class RubblesOffersDataRepository__Factory implements Factory<RubblesOffersDataRepository> {
  @Override
  public RubblesOffersDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments are resolved in constructor order, API first and then storage, and both bindings
    // must be reachable from this scope.
    return new RubblesOffersDataRepository(
        (RubblesApi) targetScope.getInstance(RubblesApi.class), (RubblesOffersStorage) targetScope.getInstance(RubblesOffersStorage.class)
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
}
