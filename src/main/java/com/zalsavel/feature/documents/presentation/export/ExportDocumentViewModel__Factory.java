/*
 * Builds an ExportDocumentViewModel for the Toothpick injector by resolving its five constructor
 * arguments from the given scope, in constructor order, and passing them through. No scope or
 * singleton marking is reported, so each request yields a new view model wired to whatever the
 * scope binds at that moment.
 */
package com.zalsavel.feature.documents.presentation.export;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.documents.analytics.ExportDocumentAnalyticsHandler;
import com.zalsavel.feature.documents.domain.export.ClearDownloadedDocumentsInteractor;
import com.zalsavel.feature.documents.domain.export.DownloadDocumentInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class ExportDocumentViewModel__Factory implements Factory<ExportDocumentViewModel> {
  @SuppressWarnings("unchecked")
  @Override
  public ExportDocumentViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RegistrationFeature registrationFeature = targetScope.getInstance(RegistrationFeature.class);
    // The fragment's argument object is also resolved from the scope rather than built here, so it
    // has to be bound in this scope before the view model is created.
    ExportDocumentFragmentArgs exportDocumentFragmentArgs = targetScope.getInstance(ExportDocumentFragmentArgs.class);
    DownloadDocumentInteractor downloadDocumentInteractor = targetScope.getInstance(DownloadDocumentInteractor.class);
    ClearDownloadedDocumentsInteractor clearDownloadedDocumentsInteractor = targetScope.getInstance(ClearDownloadedDocumentsInteractor.class);
    ExportDocumentAnalyticsHandler exportDocumentAnalyticsHandler = targetScope.getInstance(ExportDocumentAnalyticsHandler.class);
    // Arguments are positional, but all five have distinct types, so a wrong order fails to
    // compile instead of silently swapping dependencies.
    return new ExportDocumentViewModel(registrationFeature, exportDocumentFragmentArgs, downloadDocumentInteractor, clearDownloadedDocumentsInteractor, exportDocumentAnalyticsHandler);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
