/*
 * Builds a TemplatesViewModel for Toothpick from nine dependencies in the requesting scope: the
 * fragment arguments, six interactors, the LocalTemplatesNavigator and a ResourceReader. All nine
 * come from the same scope, resolved once at the start of createInstance. With every flag false,
 * Toothpick does not cache the result, so each request returns a new view model.
 */
package com.zalsavel.feature.templates.list.presentation;

import com.zalsavel.feature.templates.list.domain.DeleteCommonTemplateInteractor;
import com.zalsavel.feature.templates.list.domain.FetchTemplatesInteractor;
import com.zalsavel.feature.templates.list.domain.GetCommonDetailedTemplateInteractor;
import com.zalsavel.feature.templates.list.domain.GetLastTemplatesInteractor;
import com.zalsavel.feature.templates.list.domain.ReorderTemplatesInteractor;
import com.zalsavel.feature.templates.list.domain.SetTemplateSchemeParamsInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class TemplatesViewModel__Factory implements Factory<TemplatesViewModel> {
  @Override
  public TemplatesViewModel createInstance(Scope scope) {
    // The target scope is resolved once and reused for all nine lookups.
    Scope targetScope = getTargetScope(scope);
    // The order is positional and must match the view model's constructor exactly; swapping two
    // interactors of different types would not compile, but the constructor signature fixes the
    // sequence.
    return new TemplatesViewModel(
        targetScope.getInstance(TemplatesFragmentArgs.class),
        targetScope.getInstance(GetLastTemplatesInteractor.class),
        targetScope.getInstance(LocalTemplatesNavigator.class),
        targetScope.getInstance(FetchTemplatesInteractor.class),
        targetScope.getInstance(DeleteCommonTemplateInteractor.class),
        targetScope.getInstance(ReorderTemplatesInteractor.class),
        targetScope.getInstance(GetCommonDetailedTemplateInteractor.class),
        targetScope.getInstance(ResourceReader.class),
        targetScope.getInstance(SetTemplateSchemeParamsInteractor.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No narrower or wider scope is chosen; lookups start in the scope the caller passes in.
    return scope;
  }

  /**
   * These false flags tell Toothpick the class has no scope, singleton or releasable annotation,
   * so nothing is kept between calls.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
}
