/*
 * Lets the Toothpick injector build a MetalAccountTariffScope: createInstance resolves a Scope
 * from the target scope and passes it to the constructor. Each has-annotation method returns
 * false, so the injector is told of no singleton, scope or releasable handling.
 */
package com.zalsavel.feature.metalaccount.di;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalAccountTariffScope__Factory implements Factory<MetalAccountTariffScope> {
    @Override // toothpick.Factory
    public MetalAccountTariffScope createInstance(Scope scope) {
        return new MetalAccountTariffScope(getTargetScope(scope).getInstance(Scope.class));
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
