/*
 * Builds a SalaryCardFormLocalNavigatorImpl for Toothpick from a ResourceReader and an
 * ExportDocumentNavigator. Both are resolved from the requesting scope and passed to the
 * constructor in that order. The scope is used as given and every flag returns false, so the
 * navigator is not kept as a singleton or bound to a scope.
 */
package com.zalsavel.feature.card.salary.form.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link SalaryCardFormLocalNavigatorImpl}: each constructor argument is looked up in the given scope.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SalaryCardFormLocalNavigatorImpl__Factory implements Factory<SalaryCardFormLocalNavigatorImpl> {
  @Override
  public SalaryCardFormLocalNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.library.resources.ResourceReader resourceReader = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // Both dependencies are looked up by type, so the scope decides which implementations the
    // navigator receives.
    com.zalsavel.app.documents.ExportDocumentNavigator exportDocumentNavigator = targetScope.getInstance(com.zalsavel.app.documents.ExportDocumentNavigator.class);
    return new SalaryCardFormLocalNavigatorImpl(resourceReader, exportDocumentNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
