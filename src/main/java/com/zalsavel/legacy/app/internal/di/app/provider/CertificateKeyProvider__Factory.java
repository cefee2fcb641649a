/*
 * Builds a CertificateKeyProvider for the Toothpick container by resolving an android Context from
 * the scope and passing it to the constructor. The five flags report no scope, singleton or
 * releasable annotation, so this factory asks for no reuse.
 */
package com.zalsavel.legacy.app.internal.di.app.provider;

import toothpick.Factory;
import toothpick.Scope;

public final class CertificateKeyProvider__Factory implements Factory<com.zalsavel.legacy.app.internal.di.app.provider.CertificateKeyProvider> {

    @Override
    public com.zalsavel.legacy.app.internal.di.app.provider.CertificateKeyProvider createInstance(Scope scope) {
        // getTargetScope returns the scope it is given, so Context must be resolvable from the
        // requesting scope or from a scope it inherits from.
        android.content.Context param0 = getTargetScope(scope).getInstance(android.content.Context.class);
        // A new provider is created on each call, each holding whatever Context the scope
        // resolved.
        return new com.zalsavel.legacy.app.internal.di.app.provider.CertificateKeyProvider(param0);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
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
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }



}
