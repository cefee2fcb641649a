/*
 * Lets the Toothpick injector build a MetalOperationsScope: createInstance resolves a Scope from
 * the target scope and passes it to the constructor. Each has-annotation method returns false, so
 * no singleton, scope or releasable handling is declared to the injector.
 */
package com.zalsavel.feature.metalaccount.di;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalOperationsScope__Factory implements Factory<MetalOperationsScope> {
    @Override // toothpick.Factory
    public MetalOperationsScope createInstance(Scope scope) {
        return new MetalOperationsScope(getTargetScope(scope).getInstance(Scope.class));
    }

    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
