/*
 * Builds a DeviceInfoDataRepository for the Toothpick container by resolving an android Context
 * and a GlobalBuildConfig from the scope and passing both to the constructor. The flags report no
 * scope, singleton or releasable annotation on the class.
 */
package com.zalsavel.legacy.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class DeviceInfoDataRepository__Factory implements Factory<com.zalsavel.legacy.data.repository.DeviceInfoDataRepository> {

    @Override
    public com.zalsavel.legacy.data.repository.DeviceInfoDataRepository createInstance(Scope scope) {
        android.content.Context param0 = getTargetScope(scope).getInstance(android.content.Context.class);
        // GlobalBuildConfig comes from the com.zalsavel.domain package, not the legacy one, so
        // that binding must be visible from this scope.
        com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig param1 = getTargetScope(scope).getInstance(com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig.class);
        // Context comes first and the build config second, as the constructor expects. Each call
        // builds a new repository.
        return new com.zalsavel.legacy.data.repository.DeviceInfoDataRepository(param0, param1);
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
