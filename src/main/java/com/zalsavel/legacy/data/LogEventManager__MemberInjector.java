/*
 * Fills LogEventManager's static logEventsRepository field from the given Toothpick scope.
 */
package com.zalsavel.legacy.data;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LogEventManager__MemberInjector implements MemberInjector<com.zalsavel.legacy.data.LogEventManager> {

    @Override
    public void inject(com.zalsavel.legacy.data.LogEventManager target, Scope scope) {
        com.zalsavel.legacy.data.LogEventManager.logEventsRepository = scope.getInstance(com.zalsavel.legacy.domain.repository.LogEventsRepository.class);
    }
}
