/*
 * Creates a BlockingUpdateFragment through Toothpick by injecting the BlockingUpdateScope resolved
 * from the caller's scope into its constructor. Every annotation flag is false, so each request
 * yields a new fragment that no scope caches.
 */
package com.zalsavel.feature.appupdate.blocking.presentation;

import com.zalsavel.feature.appupdate.blocking.di.BlockingUpdateScope;

import toothpick.Factory;
import toothpick.Scope;

public final class BlockingUpdateFragment__Factory implements Factory<BlockingUpdateFragment> {
    @Override
    public BlockingUpdateFragment createInstance(Scope scope) {
        Scope toothpickScope = getTargetScope(scope);
        // The fragment receives whichever BlockingUpdateScope the scope resolves, rather than
        // building its own.
        BlockingUpdateScope blockingUpdateScope =
                toothpickScope.getInstance(BlockingUpdateScope.class);
        return new BlockingUpdateFragment(blockingUpdateScope);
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
