/*
 * Builds an ExportDocumentDataRepository for Toothpick by resolving its two constructor arguments
 * from the requesting scope and passing them in that order. The remaining methods report no scope,
 * singleton or releasable marking, so the container keeps no shared instance of the result.
 */
package com.zalsavel.feature.cardtariffexport.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ExportDocumentDataRepository__Factory implements Factory<ExportDocumentDataRepository> {

  @Override
  public ExportDocumentDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.data.network.api.Api api = targetScope.getInstance(com.zalsavel.legacy.data.network.api.Api.class);
    // The File is looked up under the name FILES_DIR, so a File binding without that name does not
    // satisfy this lookup.
    java.io.File file = targetScope.getInstance(java.io.File.class, "FILES_DIR");
    return new ExportDocumentDataRepository(api, file);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
