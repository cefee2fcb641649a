/*
 * Assembles EditCommonTemplateViewModel for Toothpick from six dependencies resolved in the
 * requesting scope: the fragment arguments, the local navigator, a ResourceReader and the get,
 * edit and delete template interactors.
 */
package com.zalsavel.feature.templates.edit.commontemplate.presentation;

import com.zalsavel.feature.templates.edit.commontemplate.domain.DeleteTemplateInteractor;
import com.zalsavel.feature.templates.edit.commontemplate.domain.EditTemplateInteractor;
import com.zalsavel.feature.templates.edit.commontemplate.domain.GetTemplateInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class EditCommonTemplateViewModel__Factory implements Factory<EditCommonTemplateViewModel> {
  @Override
  public EditCommonTemplateViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EditCommonTemplateFragmentArgs args = targetScope.getInstance(EditCommonTemplateFragmentArgs.class);
    // The navigator lookup can be served by LocalEditCommonTemplateNavigator__Factory, which needs
    // a FragmentActivity in the same scope.
    LocalEditCommonTemplateNavigator navigator = targetScope.getInstance(LocalEditCommonTemplateNavigator.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // Each interactor lookup, if served by its factory, builds a new interactor around the
    // repository and ThreadScheduler of this scope.
    GetTemplateInteractor getTemplateInteractor = targetScope.getInstance(GetTemplateInteractor.class);
    EditTemplateInteractor editTemplateInteractor = targetScope.getInstance(EditTemplateInteractor.class);
    DeleteTemplateInteractor deleteTemplateInteractor = targetScope.getInstance(DeleteTemplateInteractor.class);
    // Arguments are passed positionally, so this call must follow the constructor's parameter
    // order if either changes.
    return new EditCommonTemplateViewModel(args, navigator, resourceReader, getTemplateInteractor, editTemplateInteractor, deleteTemplateInteractor);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * No singleton flag means Toothpick builds a new view model for each request.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
