/*
 * Builds a BlockingUpdateScope for Toothpick, giving it a Scope object resolved from the scope it
 * is created in; all annotation flags are false, so no instance is cached.
 */
package com.zalsavel.feature.appupdate.blocking.di;

import toothpick.Factory;
import toothpick.Scope;

public final class BlockingUpdateScope__Factory implements Factory<BlockingUpdateScope> {
    @Override
    public BlockingUpdateScope createInstance(Scope scope) {
        Scope toothpickScope = getTargetScope(scope);
        // Whatever the target scope returns for Scope.class becomes the parentScope constructor
        // argument of the new object.
        Scope parentScope = toothpickScope.getInstance(Scope.class);
        return new BlockingUpdateScope(parentScope);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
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
}
