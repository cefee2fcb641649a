/*
 * Fills the injectable fields of an existing EdnaPushBroadcastReceiver from a scope, setting
 * appStorage, pushMessageStorage and deviceAddressStorage in that order.
 */
package com.zalsavel.feature.push;

import com.zalsavel.feature.push.data.storage.DeviceAddressStorage;
import com.zalsavel.feature.push.data.storage.PushMessageStorage;
import com.zalsavel.legacy.data.storage.AppStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EdnaPushBroadcastReceiver__MemberInjector implements MemberInjector<EdnaPushBroadcastReceiver> {
  @Override
  @SuppressWarnings("unchecked")
  public void inject(EdnaPushBroadcastReceiver target, Scope scope) {
    // Assigns directly to the fields, so they must not be private for this same-package class to
    // compile.
    target.appStorage = (AppStorage) scope.getInstance(AppStorage.class);
    target.pushMessageStorage = (PushMessageStorage) scope.getInstance(PushMessageStorage.class);
    target.deviceAddressStorage = (DeviceAddressStorage) scope.getInstance(DeviceAddressStorage.class);
  }
}
