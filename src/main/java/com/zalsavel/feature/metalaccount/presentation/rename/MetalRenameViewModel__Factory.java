/*
 * Builds a MetalRenameViewModel for Toothpick from a String, a live metal-account interactor, a
 * rename interactor and the root navigator, all resolved in the scope passed in. All annotation
 * queries return false, so each request creates a new instance.
 */
package com.zalsavel.feature.metalaccount.presentation.rename;

import com.zalsavel.app.root.RootNavigator;
import com.zalsavel.feature.metalaccount.domain.GetMetalAccountLiveInteractor;
import com.zalsavel.feature.metalaccount.domain.RenameMetalAccountInteractor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class MetalRenameViewModel__Factory implements Factory<MetalRenameViewModel> {
  @Override
  public MetalRenameViewModel createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // The String is requested by type alone, with no name, so the view model gets whatever unnamed
    // String binding this scope resolves. The factory cannot tell one String from another.
    String string = parentScope.getInstance(String.class);
    GetMetalAccountLiveInteractor getMetalAccountLiveInteractor = parentScope.getInstance(GetMetalAccountLiveInteractor.class);
    RenameMetalAccountInteractor renameMetalAccountInteractor = parentScope.getInstance(RenameMetalAccountInteractor.class);
    RootNavigator rootNavigator = parentScope.getInstance(RootNavigator.class);
    return new MetalRenameViewModel(string, getMetalAccountLiveInteractor, renameMetalAccountInteractor, rootNavigator
    );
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
