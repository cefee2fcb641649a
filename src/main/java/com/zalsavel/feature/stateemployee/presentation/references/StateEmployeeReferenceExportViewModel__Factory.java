/*
 * Creates a StateEmployeeReferenceExportViewModel for Toothpick from two values found in the
 * caller's scope: the fragment's navigation arguments and the interactor that clears a downloaded
 * PDF. Nothing is cached here, and createInstance builds a fresh view model each time. The false
 * answers from the annotation queries keep the injector from treating it as a singleton or tying
 * it to a scope.
 */
package com.zalsavel.feature.stateemployee.presentation.references;

import com.zalsavel.feature.stateemployee.domain.ClearDownloadedPdfDocumentInteractor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
    "UnnecessaryLocalVariable",
    "UnnecessaryFullyQualifiedName",
    "UnnecessaryInterfaceModifier",
    "DefaultAnnotationParam",
    "Convert2Lambda",
    "PublicConstructor"
})
public final class StateEmployeeReferenceExportViewModel__Factory implements Factory<StateEmployeeReferenceExportViewModel> {

  @Override public StateEmployeeReferenceExportViewModel createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      // The fragment arguments are fetched from the scope like any other dependency, so whatever
      // scope is passed must be able to supply them.
      StateEmployeeReferenceExportFragmentArgs fragmentArgs = (StateEmployeeReferenceExportFragmentArgs) targetScope.getInstance(StateEmployeeReferenceExportFragmentArgs.class);
      ClearDownloadedPdfDocumentInteractor clearDownloadedPdfDocumentInteractor = (ClearDownloadedPdfDocumentInteractor) targetScope.getInstance(ClearDownloadedPdfDocumentInteractor.class);
      StateEmployeeReferenceExportViewModel stateEmployeeReferenceExportViewModel = new StateEmployeeReferenceExportViewModel(fragmentArgs, clearDownloadedPdfDocumentInteractor);
      return stateEmployeeReferenceExportViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
      return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
      return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
      return false;
  }

  @Override public boolean hasSingletonAnnotation() {
      return false;
  }

  @Override public boolean hasReleasableAnnotation() {
      return false;
  }

  @Override public boolean hasScopeAnnotation() {
      return false;
  }
}
