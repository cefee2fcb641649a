/*
 * Lets the Toothpick injector build a MetalOperationsFinalScope by asking the current scope for
 * its Scope binding and passing that to the constructor. Every annotation flag returns false, so
 * the injector gets no singleton, scope or releasable handling for the result.
 */
package com.zalsavel.feature.metalaccount.di;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalOperationsFinalScope__Factory implements Factory<MetalOperationsFinalScope> {
    @Override // toothpick.Factory
    public MetalOperationsFinalScope createInstance(Scope scope) {
        return new MetalOperationsFinalScope(getTargetScope(scope).getInstance(Scope.class));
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
