/*
 * Wires a DeleteCommonTemplateInteractor from a ThreadScheduler and a TemplatesRepository taken
 * from the requesting scope. This class only looks up the two collaborators and calls the
 * constructor, keeping nothing between calls.
 */
package com.zalsavel.feature.templates.list.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class DeleteCommonTemplateInteractor__Factory implements Factory<DeleteCommonTemplateInteractor> {

  @Override
  public DeleteCommonTemplateInteractor createInstance(Scope scope) {
    DeleteCommonTemplateInteractor deleteCommonTemplateInteractor = new DeleteCommonTemplateInteractor(
        getTargetScope(scope).getInstance(ThreadScheduler.class),
        getTargetScope(scope).getInstance(TemplatesRepository.class)
    );
    return deleteCommonTemplateInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope means dependencies resolve through whichever scope made the
    // request, rather than a fixed ancestor scope.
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
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
