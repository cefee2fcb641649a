/*
 * Builds a StateEmployeeStatementViewModel for Toothpick from six dependencies resolved in the
 * caller's scope. Four are interactors that load the statement, get the reference file, download a
 * PDF and clear a downloaded PDF; the others are a resource reader and the local statement
 * navigator. Lookups follow constructor parameter order and their results are passed on unchanged.
 * The annotation queries all return false, so the injector does not hold the view model as a
 * singleton or bind it to a scope, and each createInstance call makes a new one.
 */
package com.zalsavel.feature.stateemployee.presentation.statement;

import com.zalsavel.feature.stateemployee.LocalStateEmployeeStatementNavigator;
import com.zalsavel.feature.stateemployee.domain.ClearDownloadedPdfDocumentInteractor;
import com.zalsavel.feature.stateemployee.domain.DownloadPdfDocumentInteractor;
import com.zalsavel.feature.stateemployee.domain.GetStateEmployeeReferenceFileInteractor;
import com.zalsavel.feature.stateemployee.domain.GetStateEmployeeStatementInteractor;
import com.zalsavel.library.resources.ResourceReader;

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
public final class StateEmployeeStatementViewModel__Factory implements Factory<StateEmployeeStatementViewModel> {

  @Override public StateEmployeeStatementViewModel createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      GetStateEmployeeStatementInteractor getStateEmployeeStatementInteractor = (GetStateEmployeeStatementInteractor) targetScope.getInstance(GetStateEmployeeStatementInteractor.class);
      GetStateEmployeeReferenceFileInteractor getStateEmployeeReferenceFile = (GetStateEmployeeReferenceFileInteractor) targetScope.getInstance(GetStateEmployeeReferenceFileInteractor.class);
      DownloadPdfDocumentInteractor downloadPdfDocumentInteractor = (DownloadPdfDocumentInteractor) targetScope.getInstance(DownloadPdfDocumentInteractor.class);
      // The same interactor type is requested by the reference export view model's factory; which
      // instance each gets depends on how the scope binds it.
      ClearDownloadedPdfDocumentInteractor clearDownloadedPdfDocumentInteractor = (ClearDownloadedPdfDocumentInteractor) targetScope.getInstance(ClearDownloadedPdfDocumentInteractor.class);
      ResourceReader resourceReader = (ResourceReader) targetScope.getInstance(ResourceReader.class);
      LocalStateEmployeeStatementNavigator localStateEmployeeStatementNavigator = (LocalStateEmployeeStatementNavigator) targetScope.getInstance(LocalStateEmployeeStatementNavigator.class);
      StateEmployeeStatementViewModel stateEmployeeStatementViewModel = new StateEmployeeStatementViewModel(getStateEmployeeStatementInteractor, getStateEmployeeReferenceFile, downloadPdfDocumentInteractor, clearDownloadedPdfDocumentInteractor, resourceReader, localStateEmployeeStatementNavigator);
      return stateEmployeeStatementViewModel;
  }

  // Returning the given scope unchanged means every lookup above is made in the scope the injector
  // was asked with.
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
