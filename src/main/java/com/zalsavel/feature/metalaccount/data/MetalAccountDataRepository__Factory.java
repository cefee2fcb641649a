/*
 * Builds a MetalAccountDataRepository for the Toothpick injector. createInstance takes the API,
 * the accounts storage and the resource reader from the given scope and passes them to the
 * constructor in that order. Every annotation flag reports false, so this factory never asks the
 * injector to cache or release the instance.
 */
package com.zalsavel.feature.metalaccount.data;

import com.zalsavel.feature.metalaccount.data.network.MetalAccountApi;
import com.zalsavel.feature.metalaccounts.data.MetalAccountsStorage;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalAccountDataRepository__Factory implements Factory<MetalAccountDataRepository> {
  @SuppressWarnings("unchecked")
  @Override
  public MetalAccountDataRepository createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so all three lookups resolve against the
    // caller's own scope.
    scope = getTargetScope(scope);
    MetalAccountApi metalAccountApi = (MetalAccountApi)scope.getInstance(MetalAccountApi.class);
    MetalAccountsStorage metalAccountsStorage = (MetalAccountsStorage)scope.getInstance(MetalAccountsStorage.class);
    ResourceReader resourceReader = (ResourceReader)scope.getInstance(ResourceReader.class);
    return new MetalAccountDataRepository(metalAccountApi,metalAccountsStorage,resourceReader
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
