/*
 * Builds a FetchDocumentCategoriesInteractor from a DocumentsRepository and a ThreadScheduler,
 * both taken from the requesting scope and passed to the constructor in that order.
 */
package com.zalsavel.feature.invoices.documents.list.domain.interactor;

import com.zalsavel.feature.invoices.documents.list.domain.repository.DocumentsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchDocumentCategoriesInteractor__Factory implements Factory<FetchDocumentCategoriesInteractor> {
  @Override
  public FetchDocumentCategoriesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is requested by the DocumentsRepository type, so whichever binding the scope
    // has for that type decides the concrete object the interactor receives.
    DocumentsRepository documentsRepository = targetScope.getInstance(DocumentsRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new FetchDocumentCategoriesInteractor(documentsRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With no scope annotation, the interactor is built in whichever scope requests it. Because
    // the singleton flags are false, a fresh one is made each time.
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
