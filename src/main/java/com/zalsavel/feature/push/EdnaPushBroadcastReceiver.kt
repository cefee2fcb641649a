/*
 * Routes push events from the push_lite receiver to local handling. Short pushes whose bundle Edna
 * marks as handled go back to the base class; all others are saved to PushMessageStorage under the
 * next index. Address and token changes are written to their storages. The injected fields are set
 * at the start of each onReceive through a scope that is opened first and closed after the base
 * class has dispatched.
 */
package com.zalsavel.feature.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.elvevan.android.push_lite.PushBroadcastReceiver
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage
import com.zalsavel.feature.push.data.mapper.pushMessageStorageEntityMapper
import com.zalsavel.feature.push.data.storage.DeviceAddressStorage
import com.zalsavel.feature.push.data.storage.PushMessageStorage
import com.zalsavel.feature.push.di.EdnaPushBroadcastReceiverScope
import com.zalsavel.feature.push.domain.entity.Edna
import com.zalsavel.legacy.data.storage.AppStorage
import javax.inject.Inject

internal class EdnaPushBroadcastReceiver : PushBroadcastReceiver() {
    @Inject
    lateinit var pushMessageStorage: PushMessageStorage

    @Inject
    lateinit var deviceAddressStorage: DeviceAddressStorage

    @Inject
    lateinit var appStorage: AppStorage

    private val scope = EdnaPushBroadcastReceiverScope()

    private fun forwardHandledPush(context: Context, messageId: String?, text: String?, bundle: Bundle?) {
        // Calls the base implementation directly, because calling the override here would send the
        // push through the routing check again.
        super.onShortPushReceived(context, messageId, text, bundle)
    }

    private fun storeUnhandledPush(messageId: String?, text: String?, bundle: Bundle?) {
        // The new index is one past the latest stored index, so a latest index of 4 gives 5.
        val pushMessageIndex = pushMessageStorage.mostRecentPushMessageIndex() + 1

        val pushMessageStorageEntity = pushMessageStorageEntityMapper(
            pushMessageIndex,
            messageId,
            text,
            bundle
        )

        pushMessageStorage.savePushMessage(pushMessageStorageEntity)
    }

    override fun onDeviceAddressChanged(context: Context, deviceAddress: String) {
        deviceAddressStorage.update(deviceAddress)
    }

    override fun onDeviceAddressProblems(context: Context?, problem: String?) =
        Unit

    override fun onError(context: Context?, message: String) =
        Unit

    override fun onLongPushReceived(context: Context?, messages: List<PushMessage>?) =
        true

    override fun onReceive(context: Context, intent: Intent) {
        // Injection must come before super.onReceive, because the base class calls the callbacks
        // that read these lateinit fields, and reading them unset throws.
        scope.open().inject(this)

        super.onReceive(context, intent)

        scope.close()
    }

    override fun onShortPushReceived(context: Context, messageId: String?, text: String?, bundle: Bundle?) =
        if (with(Edna) { bundle.isHandled() }) forwardHandledPush(context, messageId, text, bundle)
        else storeUnhandledPush(messageId, text, bundle)

    override fun onStatusChanged(context: Context, token: String) =
        appStorage.setPushToken(token)
}
