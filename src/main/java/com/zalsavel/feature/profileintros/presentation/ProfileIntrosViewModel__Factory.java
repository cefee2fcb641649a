/*
 * Creates a ProfileIntrosViewModel from four dependencies resolved out of the scope handed in: a
 * ResourceReader, the screen's ProfileIntrosFragmentArgs, a ProfileIntrosWasShownInteractor and a
 * ProfileIntrosLocalNavigator. They are passed to the constructor in that order. All flags are
 * false, so every request produces a fresh view model.
 */
package com.zalsavel.feature.profileintros.presentation;

import com.zalsavel.feature.profileintros.domain.ProfileIntrosWasShownInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileIntrosViewModel__Factory implements Factory<ProfileIntrosViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public ProfileIntrosViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ResourceReader resourceReader = (ResourceReader) targetScope.getInstance(ResourceReader.class);
    // The arguments come from the scope rather than a parameter, so the view model receives
    // whatever ProfileIntrosFragmentArgs instance that scope resolves.
    ProfileIntrosFragmentArgs args = (ProfileIntrosFragmentArgs) targetScope.getInstance(ProfileIntrosFragmentArgs.class);
    ProfileIntrosWasShownInteractor wasShowInteractor = (ProfileIntrosWasShownInteractor) targetScope.getInstance(ProfileIntrosWasShownInteractor.class);
    // Requested by the ProfileIntrosLocalNavigator type, so the scope's binding for that type
    // decides which implementation arrives.
    ProfileIntrosLocalNavigator localNavigator = (ProfileIntrosLocalNavigator) targetScope.getInstance(ProfileIntrosLocalNavigator.class);
    // Argument order must match the constructor: reader, args, interactor, navigator.
    return new ProfileIntrosViewModel(resourceReader, args, wasShowInteractor, localNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
