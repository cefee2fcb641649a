/*
 * Creates a RegionsDataRepository from three dependencies looked up in the requesting scope: a
 * RegionStorage, an Api and a PublicApi. Toothpick asks the scope for each type, searching parent
 * scopes when needed, and passes them to the constructor in that order.
 */
package com.zalsavel.feature.selection.region.data;

import toothpick.Factory;
import toothpick.Scope;

public final class RegionsDataRepository__Factory implements Factory<RegionsDataRepository> {
  @Override
  public RegionsDataRepository createInstance(Scope scope) {
    Scope parentScope5 = getTargetScope(scope);

    com.zalsavel.legacy.data.storage.RegionStorage new_d_parentScope4 = parentScope5.getInstance(com.zalsavel.legacy.data.storage.RegionStorage.class);
    com.zalsavel.legacy.data.network.api.Api new_d_parentScope3 = parentScope5.getInstance(com.zalsavel.legacy.data.network.api.Api.class);
    com.zalsavel.legacy.data.network.api.PublicApi new_d_parentScope2 = parentScope5.getInstance(com.zalsavel.legacy.data.network.api.PublicApi.class);
    // The constructor order is storage, Api, PublicApi. All three lookups run before construction,
    // so if any of them fails, no repository is created.
    return new RegionsDataRepository(new_d_parentScope4, new_d_parentScope3, new_d_parentScope2);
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
    return scope;
  }
}
