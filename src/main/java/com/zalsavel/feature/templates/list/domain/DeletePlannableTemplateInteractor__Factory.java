/*
 * Supplies DeletePlannableTemplateInteractor instances to Toothpick. It resolves the
 * ThreadScheduler and then the TemplatesRepository from the current scope and passes them to the
 * constructor in that order.
 */
package com.zalsavel.feature.templates.list.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class DeletePlannableTemplateInteractor__Factory implements Factory<DeletePlannableTemplateInteractor> {

  @Override
  public DeletePlannableTemplateInteractor createInstance(Scope scope) {
    DeletePlannableTemplateInteractor deletePlannableTemplateInteractor = new DeletePlannableTemplateInteractor(
        getTargetScope(scope).getInstance(ThreadScheduler.class),
        getTargetScope(scope).getInstance(TemplatesRepository.class)
    );
    return deletePlannableTemplateInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Because hasSingletonAnnotation is false, Toothpick does not keep the created interactor.
    // Each injection of this type runs createInstance again and gets a new object.
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
