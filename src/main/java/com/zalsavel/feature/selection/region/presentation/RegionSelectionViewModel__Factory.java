/*
 * Creates a RegionSelectionViewModel from five dependencies resolved in the requesting scope: the
 * screen's RegionSelectionFragmentArgs, a GetRegionsInteractor, a GetSelectedRegionInteractor, a
 * SetSelectedRegionInteractor and a ResourceReader. Each dependency is looked up before
 * construction, so a failing lookup stops the view model from being created. Every flag is false,
 * so Toothpick builds a new view model on each request.
 */
package com.zalsavel.feature.selection.region.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class RegionSelectionViewModel__Factory implements Factory<RegionSelectionViewModel> {
  @Override
  public RegionSelectionViewModel createInstance(Scope scope) {
    Scope parentScope6 = getTargetScope(scope);

    com.zalsavel.feature.selection.region.presentation.RegionSelectionFragmentArgs new_d_parentScope5 = parentScope6.getInstance(com.zalsavel.feature.selection.region.presentation.RegionSelectionFragmentArgs.class);
    com.zalsavel.feature.selection.region.domain.GetRegionsInteractor new_d_parentScope4 = parentScope6.getInstance(com.zalsavel.feature.selection.region.domain.GetRegionsInteractor.class);
    // The getter and setter interactors both depend on SelectedPointStorage. A value the setter
    // writes is visible to the getter only if the scope gives both the same storage object.
    com.zalsavel.feature.selection.region.domain.GetSelectedRegionInteractor new_d_parentScope3 = parentScope6.getInstance(com.zalsavel.feature.selection.region.domain.GetSelectedRegionInteractor.class);
    com.zalsavel.feature.selection.region.domain.SetSelectedRegionInteractor new_d_parentScope2 = parentScope6.getInstance(com.zalsavel.feature.selection.region.domain.SetSelectedRegionInteractor.class);
    com.zalsavel.library.resources.ResourceReader new_d_parentScope = parentScope6.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // The arguments follow the constructor order: args, the regions interactor, the getter, the
    // setter, then the resource reader.
    return new RegionSelectionViewModel(new_d_parentScope5, new_d_parentScope4, new_d_parentScope3, new_d_parentScope2, new_d_parentScope);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
