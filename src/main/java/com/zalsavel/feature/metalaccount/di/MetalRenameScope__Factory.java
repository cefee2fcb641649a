/*
 * Lets the Toothpick injector build a MetalRenameScope by asking the current scope for its Scope
 * binding and passing that to the constructor. All five annotation flags return false, so no
 * singleton, scope or releasable handling is declared for the result.
 */
package com.zalsavel.feature.metalaccount.di;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalRenameScope__Factory implements Factory<MetalRenameScope> {
    @Override // toothpick.Factory
    public MetalRenameScope createInstance(Scope scope) {
        return new MetalRenameScope(getTargetScope(scope).getInstance(Scope.class));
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
