/*
 * Lets the Toothpick injector build a MetalAccountApiProvider: createInstance fetches an
 * ApiFactory from the scope returned by getTargetScope and passes it to the constructor. All five
 * annotation flags return false, so the factory declares no scope, singleton or releasable
 * behaviour to the injector.
 */
package com.zalsavel.feature.metalaccount.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalAccountApiProvider__Factory implements Factory<MetalAccountApiProvider> {
    @Override // toothpick.Factory
    public MetalAccountApiProvider createInstance(Scope scope) {
        return new MetalAccountApiProvider(getTargetScope(scope).getInstance(ApiFactory.class));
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
