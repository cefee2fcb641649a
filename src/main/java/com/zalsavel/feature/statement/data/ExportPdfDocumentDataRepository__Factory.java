/*
 * Supplies Toothpick with ExportPdfDocumentDataRepository instances, resolving the Api and a File
 * from the requesting scope and passing them to the constructor in that order.
 */
package com.zalsavel.feature.statement.data;

import com.zalsavel.legacy.data.network.api.Api;

import java.io.File;

import toothpick.Factory;
import toothpick.Scope;

public final class ExportPdfDocumentDataRepository__Factory implements Factory<ExportPdfDocumentDataRepository> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public ExportPdfDocumentDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Api api = targetScope.getInstance(Api.class);
    // The File is fetched by the name FILES_DIR, so only a binding registered under that exact
    // name satisfies it; an unnamed File binding does not.
    File filesDir = targetScope.getInstance(File.class, "FILES_DIR");
    return new ExportPdfDocumentDataRepository(api, filesDir);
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
