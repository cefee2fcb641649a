/*
 * Builds a PickDateDialog for the Toothpick injector. createInstance takes the Listener bound in
 * the given scope and hands it to the constructor. getTargetScope returns the scope unchanged,
 * every annotation check answers false, and each call constructs a new dialog.
 */
package com.zalsavel.uicomponent.date.picker.day;

import toothpick.Factory;
import toothpick.Scope;

public final class PickDateDialog__Factory implements Factory<PickDateDialog> {
  @Override
  public PickDateDialog createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PickDateDialog.Listener listener = targetScope.getInstance(PickDateDialog.Listener.class);
    PickDateDialog pickDateDialog = new PickDateDialog(listener
    );
    return pickDateDialog;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
