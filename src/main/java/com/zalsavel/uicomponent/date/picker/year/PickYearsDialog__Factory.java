/*
 * Builds a PickYearsDialog for the Toothpick injector. createInstance looks up the Listener in the
 * scope it receives, since getTargetScope returns that scope unchanged, and passes it to the
 * constructor. Each call constructs a new dialog, and every annotation check answers false.
 */
package com.zalsavel.uicomponent.date.picker.year;

import toothpick.Factory;
import toothpick.Scope;

public final class PickYearsDialog__Factory implements Factory<PickYearsDialog> {
  @Override
  public PickYearsDialog createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PickYearsDialog.Listener listener = targetScope.getInstance(PickYearsDialog.Listener.class);
    PickYearsDialog pickYearsDialog = new PickYearsDialog(listener
    );
    return pickYearsDialog;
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
