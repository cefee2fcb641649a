/*
 * Lets the Toothpick injector build a CreatePinFragment by pulling a CreatePinScope out of the
 * given scope and passing it to the fragment's constructor. All annotation flags are false, and
 * the target scope is the one passed in.
 */
package com.zalsavel.feature.registration.createpin.presentation;

import com.zalsavel.feature.registration.createpin.di.CreatePinScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CreatePinFragment__Factory implements Factory<CreatePinFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public CreatePinFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment's only dependency comes from the caller's scope, so that scope must already be
    // able to provide a CreatePinScope when the fragment is created.
    CreatePinScope param0 = (CreatePinScope) targetScope.getInstance(com.zalsavel.feature.registration.createpin.di.CreatePinScope.class);
    return new CreatePinFragment(param0);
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
  public boolean hasSingletonAnnotation() {
        return false;
      }

  @Override
  public boolean hasScopeAnnotation() {
        return false;
      }

  @Override
  public Scope getTargetScope(Scope scope) {
        return scope;
      }
}
