/*
 * Constructs a GetPlannableDetailedTemplateInteractor for Toothpick, resolving a ThreadScheduler
 * and a TemplatesRepository from the scope passed to createInstance.
 */
package com.zalsavel.feature.templates.list.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetPlannableDetailedTemplateInteractor__Factory implements Factory<GetPlannableDetailedTemplateInteractor> {

  @Override
  public GetPlannableDetailedTemplateInteractor createInstance(Scope scope) {
    // If either lookup throws, the exception leaves createInstance and no interactor is created.
    GetPlannableDetailedTemplateInteractor getPlannableDetailedTemplateInteractor = new GetPlannableDetailedTemplateInteractor(
        getTargetScope(scope).getInstance(ThreadScheduler.class),
        getTargetScope(scope).getInstance(TemplatesRepository.class)
    );
    return getPlannableDetailedTemplateInteractor;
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
    // With no scope annotation, Toothpick may build this type in whatever scope requests it
    // instead of pinning it to one scope.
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
}
