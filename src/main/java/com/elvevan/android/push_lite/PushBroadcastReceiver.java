/*
 * Carries the library's events to the app as broadcasts limited to the app's package. Static send
 * methods pack each event's values into extras under fixed keys and broadcast them under a prefix
 * followed by one of the action suffixes. In the app's subclass, onReceive matches the received
 * action by its suffix and unpacks the same keys into the callbacks. Sender and receiver must
 * agree on suffixes and extra keys, while the prefix may be whatever the sender chose.
 */
package com.elvevan.android.push_lite;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elvevan.android.push_lite.logger.Logger;
import com.elvevan.android.push_lite.notification.dispatcher.proxy.LiteProxyDispatcher;
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's events for the app. The library broadcasts them inside the app's package, under
 * actions named after the configuration's prefix; the app's subclass, registered for those actions,
 * gets them as the callbacks below.
 */
public abstract class PushBroadcastReceiver extends BroadcastReceiver {
    /**
     * These are suffixes, not full actions, because send prepends the prefix: with prefix
     * "com.example" the new-push action becomes "com.example.push_lite.NEW_PUSH".
     */
    public static final String ACTION_NEW_PUSH = ".push_lite.NEW_PUSH";
    public static final String ACTION_SAVE_MESSAGES = ".push_lite.SAVE_MESSAGES";
    public static final String ACTION_MESSAGES_READ = ".push_lite.MESSAGES_READ";
    public static final String ACTION_DEVICE_ADDRESS = ".push_lite.DEVICE_ADDRESS";
    public static final String ACTION_DEVICE_ADDRESS_FAILED = ".push_lite.DEVICE_ADDRESS_FAILED";
    public static final String ACTION_RECEIVER_ID = ".push_lite.RECEIVER_ID";
    public static final String ACTION_ERROR = ".push_lite.ERROR";

    /**
     * The text key is shared, and its value depends on the action: the alert, the device address,
     * the failure reason, the token or the error message.
     */
    private static final String EXTRA_MESSAGE_ID = "messageId";
    private static final String EXTRA_TEXT = "text";
    private static final String EXTRA_DATA = "data";
    private static final String EXTRA_MESSAGES = "messages";
    private static final String EXTRA_IDS = "ids";

    private static void send(Context context, String prefix, String action, Intent extras) {
        // setPackage limits delivery to receivers inside the app's own package.
        Intent intent = new Intent(prefix + action)
            .setPackage(context.getPackageName())
            .putExtras(extras);
        context.sendBroadcast(intent);
    }

    /**
     * The data bundle travels as a nested Bundle extra, and a null bundle arrives as null.
     */
    public static void sendNewPushMessage(Context context, String prefix, String messageId, String alert, Bundle data) {
        send(context, prefix, ACTION_NEW_PUSH, new Intent()
            .putExtra(EXTRA_MESSAGE_ID, messageId)
            .putExtra(EXTRA_TEXT, alert)
            .putExtra(EXTRA_DATA, data));
    }

    /**
     * The whole list goes in one Serializable extra, so every PushMessage in it must be
     * serializable. It is read back as a List.
     */
    public static void saveMessages(Context context, String prefix, ArrayList<PushMessage> messages) {
        send(context, prefix, ACTION_SAVE_MESSAGES, new Intent().putExtra(EXTRA_MESSAGES, messages));
    }

    public static void messagesWereRead(Context context, String prefix, ArrayList<String> messageIds) {
        send(context, prefix, ACTION_MESSAGES_READ, new Intent().putStringArrayListExtra(EXTRA_IDS, messageIds));
    }

    public static void sendDeviceAddressUpdated(Context context, String prefix, String deviceAddress) {
        send(context, prefix, ACTION_DEVICE_ADDRESS, new Intent().putExtra(EXTRA_TEXT, deviceAddress));
    }

    public static void sendDeviceAddressUpdateFailed(Context context, String prefix, String problem) {
        send(context, prefix, ACTION_DEVICE_ADDRESS_FAILED, new Intent().putExtra(EXTRA_TEXT, problem));
    }

    public static void sendNewReceiverId(Context context, String prefix, String token) {
        send(context, prefix, ACTION_RECEIVER_ID, new Intent().putExtra(EXTRA_TEXT, token));
    }

    public static void sendError(Context context, String prefix, String message) {
        send(context, prefix, ACTION_ERROR, new Intent().putExtra(EXTRA_TEXT, message));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // The text is read once before dispatch because four of the callbacks take it. Broadcasts
        // whose action matches no suffix fall through and are ignored.
        String text = intent.getStringExtra(EXTRA_TEXT);
        Logger.d("Push library event %s", action);
        // Matching by suffix lets the subclass receive under any prefix. The DEVICE_ADDRESS test
        // can't catch the failure action, because "….push_lite.DEVICE_ADDRESS_FAILED" doesn't end
        // in ".push_lite.DEVICE_ADDRESS".
        if (action.endsWith(ACTION_NEW_PUSH)) {
            onShortPushReceived(context, intent.getStringExtra(EXTRA_MESSAGE_ID), text,
                intent.getBundleExtra(EXTRA_DATA));
        } else if (action.endsWith(ACTION_SAVE_MESSAGES)) {
            // The unchecked cast relies on saveMessages having stored an ArrayList of PushMessage.
            // The callback's boolean result isn't looked at here.
            onLongPushReceived(context, (List<PushMessage>) intent.getSerializableExtra(EXTRA_MESSAGES));
        } else if (action.endsWith(ACTION_MESSAGES_READ)) {
            onMessagesRead(context, intent.getStringArrayListExtra(EXTRA_IDS));
        } else if (action.endsWith(ACTION_DEVICE_ADDRESS)) {
            onDeviceAddressChanged(context, text);
        } else if (action.endsWith(ACTION_DEVICE_ADDRESS_FAILED)) {
            onDeviceAddressProblems(context, text);
        } else if (action.endsWith(ACTION_RECEIVER_ID)) {
            onStatusChanged(context, text);
        } else if (action.endsWith(ACTION_ERROR)) {
            onError(context, text);
        }
    }

    /** By default the library shows the push as a notification. */
    public void onShortPushReceived(Context context, String messageId, String text, Bundle bundle) {
        // By default the push goes to a new LiteProxyDispatcher, with an empty Bundle substituted
        // when the broadcast carried no data.
        new LiteProxyDispatcher(context).onShortPushReceived(context, messageId, text,
            bundle != null ? bundle : new Bundle());
    }

    /** Messages that a sync brought; true when the app took them. */
    public abstract boolean onLongPushReceived(Context context, List<PushMessage> messages);

    /** Ids of messages that were read; by default nothing is done. */
    public void onMessagesRead(Context context, List<String> messageIds) {
    }

    public abstract void onDeviceAddressChanged(Context context, String deviceAddress);

    public abstract void onDeviceAddressProblems(Context context, String problem);

    /** The push service's token changed. */
    public abstract void onStatusChanged(Context context, String token);

    public abstract void onError(Context context, String message);
}
