/*
 * Supplies Toothpick with an ExportPdfDocumentDataRepository built from the network Api and a
 * directory File taken from the requesting scope. Nothing is scoped or singleton, so each
 * injection builds a new repository.
 */
package com.zalsavel.feature.stateemployee.data;

import com.zalsavel.legacy.data.network.api.Api;

import java.io.File;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ExportPdfDocumentDataRepository__Factory implements Factory<ExportPdfDocumentDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public ExportPdfDocumentDataRepository createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    Api api = currentScope.getInstance(Api.class);
    // The File is resolved under the name "FILES_DIR", so a plain File binding without that name
    // would not be found here. The scope chain must provide the named one.
    File filesDir = currentScope.getInstance(File.class, "FILES_DIR");
    return new ExportPdfDocumentDataRepository(api, filesDir);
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
