/*
 * Assembles a DocumentsViewModel for Toothpick. It resolves the two document-category interactors,
 * the local navigator and a thread scheduler from the given scope, then passes them to the
 * constructor in that order. No caching or scoping flag is set, and each createInstance call
 * constructs a new view model from whatever the scope currently provides.
 */
package com.zalsavel.feature.invoices.documents.list.presentation;

import com.zalsavel.feature.invoices.documents.list.domain.interactor.FetchDocumentCategoriesInteractor;
import com.zalsavel.feature.invoices.documents.list.domain.interactor.GetDocumentCategoriesInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class DocumentsViewModel__Factory implements Factory<DocumentsViewModel> {
  @Override
  public DocumentsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All four lookups use the same target scope and finish before the constructor runs. The
    // argument order below must match the constructor's parameter order.
    FetchDocumentCategoriesInteractor fetchDocumentCategories = (FetchDocumentCategoriesInteractor) targetScope.getInstance(FetchDocumentCategoriesInteractor.class);
    GetDocumentCategoriesInteractor getDocumentCategories = (GetDocumentCategoriesInteractor) targetScope.getInstance(GetDocumentCategoriesInteractor.class);
    LocalDocumentsNavigator localDocumentsNavigator = (LocalDocumentsNavigator) targetScope.getInstance(LocalDocumentsNavigator.class);
    ThreadScheduler threadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    DocumentsViewModel documentsViewModel = new DocumentsViewModel(
        fetchDocumentCategories,
        getDocumentCategories,
        localDocumentsNavigator,
        threadScheduler
    );
    return documentsViewModel;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
