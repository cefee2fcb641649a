/*
 * Creates CreateAutopaymentPresetDataStorage for Toothpick, giving it the SessionMemory that the
 * requesting scope resolves.
 */
package com.zalsavel.feature.data.storage.autopayments;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateAutopaymentPresetDataStorage__Factory implements Factory<CreateAutopaymentPresetDataStorage> {

    @Override
    public CreateAutopaymentPresetDataStorage createInstance(Scope targetScope) {
      // The lookup uses the scope from getTargetScope, which is the requesting scope itself.
      SessionMemory sessionMemory = getTargetScope(targetScope).getInstance(SessionMemory.class);
      return new CreateAutopaymentPresetDataStorage(sessionMemory);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
      return scope;
    }

    /**
     * These flags are all false because the class has no scope, singleton or releasable
     * annotation, so the result is not held as one instance.
     */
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
