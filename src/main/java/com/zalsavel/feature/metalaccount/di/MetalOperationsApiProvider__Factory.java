/*
 * Lets the Toothpick injector build a MetalOperationsApiProvider: createInstance fetches an
 * ApiFactory from the scope returned by getTargetScope and hands it to the constructor. All five
 * annotation flags return false, so no scope, singleton or releasable behaviour is declared to the
 * injector.
 */
package com.zalsavel.feature.metalaccount.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalOperationsApiProvider__Factory implements Factory<MetalOperationsApiProvider> {
    @Override // toothpick.Factory
    public MetalOperationsApiProvider createInstance(Scope scope) {
        return new MetalOperationsApiProvider(getTargetScope(scope).getInstance(ApiFactory.class));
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
