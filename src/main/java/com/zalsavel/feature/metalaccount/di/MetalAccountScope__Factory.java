/*
 * Lets the Toothpick injector build a MetalAccountScope by asking the current scope for its Scope
 * binding and passing that to the constructor. All five annotation flags return false, so no
 * singleton, scope or releasable handling is declared for the result.
 */
package com.zalsavel.feature.metalaccount.di;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalAccountScope__Factory implements Factory<MetalAccountScope> {
    @Override // toothpick.Factory
    public MetalAccountScope createInstance(Scope scope) {
        return new MetalAccountScope(getTargetScope(scope).getInstance(Scope.class));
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
