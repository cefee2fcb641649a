/*
 * Assembles a DocumentDetailsViewModel by pulling fourteen collaborators from the requesting scope
 * and handing them to its constructor in a single call. These are the fragment arguments, eight
 * interactors, the scheme content reducer and notifier, a local navigator, a resource reader and a
 * thread scheduler. Each one is resolved from the same target scope, which is simply the scope
 * passed in, so all of them must be reachable from it. No singleton, releasable or scope flag is
 * set, so a new view model is made on every request.
 */
package com.zalsavel.feature.invoices.documents.details.presentation;

import com.zalsavel.feature.invoices.documents.details.domain.interactor.DeleteDocumentInteractor;
import com.zalsavel.feature.invoices.documents.details.domain.interactor.EditDocumentInteractor;
import com.zalsavel.feature.invoices.documents.details.domain.interactor.GetClientInfoInteractor;
import com.zalsavel.feature.invoices.documents.details.domain.interactor.GetDocumentCategoryInteractor;
import com.zalsavel.feature.invoices.documents.details.domain.interactor.GetDocumentDetailsFieldsInteractor;
import com.zalsavel.feature.invoices.documents.details.domain.interactor.GetDocumentDetailsInteractor;
import com.zalsavel.feature.invoices.documents.details.domain.interactor.GetNoticeInteractor;
import com.zalsavel.feature.invoices.documents.details.domain.interactor.UpdateNoticeInteractor;
import com.zalsavel.feature.presentation.scheme.schemeHandler.SchemeContentNotifier;
import com.zalsavel.feature.presentation.scheme.schemeHandler.SchemeContentReducer;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class DocumentDetailsViewModel__Factory implements Factory<DocumentDetailsViewModel> {
  @Override
  public DocumentDetailsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment arguments are resolved like any other dependency, so the view model gets
    // whatever DocumentDetailsFragmentArgs instance this scope supplies.
    DocumentDetailsFragmentArgs args = targetScope.getInstance(DocumentDetailsFragmentArgs.class);
    GetDocumentCategoryInteractor getDocumentCategoryInteractor = targetScope.getInstance(GetDocumentCategoryInteractor.class);
    GetDocumentDetailsFieldsInteractor getDocumentDetailsFieldsInteractor = targetScope.getInstance(GetDocumentDetailsFieldsInteractor.class);
    GetDocumentDetailsInteractor getDocumentDetailsInteractor = targetScope.getInstance(GetDocumentDetailsInteractor.class);
    GetClientInfoInteractor getClientInfoInteractor = targetScope.getInstance(GetClientInfoInteractor.class);
    EditDocumentInteractor editDocumentInteractor = targetScope.getInstance(EditDocumentInteractor.class);
    DeleteDocumentInteractor deleteDocumentInteractor = targetScope.getInstance(DeleteDocumentInteractor.class);
    GetNoticeInteractor getNoticeInteractor = targetScope.getInstance(GetNoticeInteractor.class);
    UpdateNoticeInteractor updateNoticeInteractor = targetScope.getInstance(UpdateNoticeInteractor.class);
    SchemeContentReducer schemeContentReducer = targetScope.getInstance(SchemeContentReducer.class);
    SchemeContentNotifier schemeContentNotifier = targetScope.getInstance(SchemeContentNotifier.class);
    LocalDocumentDetailsNavigator localDocumentDetailsNavigator = targetScope.getInstance(LocalDocumentDetailsNavigator.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Arguments are positional, but all fourteen types differ, so a change to the constructor's
    // parameter list shows up here as a compile error rather than as silently swapped wiring.
    return new DocumentDetailsViewModel(args, getDocumentCategoryInteractor, getDocumentDetailsFieldsInteractor, getDocumentDetailsInteractor, getClientInfoInteractor, editDocumentInteractor, deleteDocumentInteractor, getNoticeInteractor, updateNoticeInteractor, schemeContentReducer, schemeContentNotifier, localDocumentDetailsNavigator, resourceReader, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope means dependencies come from wherever the view model is requested,
    // not from a fixed annotated scope.
    return scope;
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
  public boolean hasSingletonAnnotation() {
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
}
