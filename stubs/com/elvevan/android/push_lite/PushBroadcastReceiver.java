// Stand-in for the push SDK's PushBroadcastReceiver (com.elvevan push_lite: the SDK is in the tree
// only in part and no registry serves it). The SDK broadcasts its events to the app's package; the
// app's receiver subclasses this one and gets each event through the callback of its action.
package com.elvevan.android.push_lite;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage;
import java.util.List;

public abstract class PushBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION_SHORT_PUSH = "com.elvevan.android.push_lite.SHORT_PUSH";
    public static final String ACTION_DEVICE_ADDRESS = "com.elvevan.android.push_lite.DEVICE_ADDRESS";
    public static final String ACTION_DEVICE_ADDRESS_PROBLEMS = "com.elvevan.android.push_lite.DEVICE_ADDRESS_PROBLEMS";
    public static final String ACTION_STATUS = "com.elvevan.android.push_lite.STATUS";
    public static final String ACTION_ERROR = "com.elvevan.android.push_lite.ERROR";

    private static final String EXTRA_MESSAGE_ID = "messageId";
    private static final String EXTRA_TEXT = "text";
    private static final String EXTRA_BUNDLE = "bundle";
    private static final String EXTRA_VALUE = "value";

    /** Sends a received push to the receiver of the given package. */
    public static void sendNewPushMessage(Context context, String packageName, String messageId, String text, Bundle bundle) {
        context.sendBroadcast(new Intent(ACTION_SHORT_PUSH)
            .setPackage(packageName)
            .putExtra(EXTRA_MESSAGE_ID, messageId)
            .putExtra(EXTRA_TEXT, text)
            .putExtra(EXTRA_BUNDLE, bundle));
    }

    public static void sendError(Context context, String message) {
        context.sendBroadcast(new Intent(ACTION_ERROR).setPackage(context.getPackageName()).putExtra(EXTRA_VALUE, message));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) return;
        String value = intent.getStringExtra(EXTRA_VALUE);
        switch (action) {
            case ACTION_SHORT_PUSH:
                onShortPushReceived(context, intent.getStringExtra(EXTRA_MESSAGE_ID),
                    intent.getStringExtra(EXTRA_TEXT), intent.getBundleExtra(EXTRA_BUNDLE));
                break;
            case ACTION_DEVICE_ADDRESS:
                onDeviceAddressChanged(context, value);
                break;
            case ACTION_DEVICE_ADDRESS_PROBLEMS:
                onDeviceAddressProblems(context, value);
                break;
            case ACTION_STATUS:
                onStatusChanged(context, value);
                break;
            case ACTION_ERROR:
                onError(context, value);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the push as a notification in its bundle's channel ("NotificationChannel"), with its
     * "title", the text and the icon resource in "smallIconURL"; a tap opens the app's launch
     * activity with the bundle as extras (its "deeplink" among them).
     */
    public void onShortPushReceived(Context context, String messageId, String text, Bundle bundle) {
        Bundle extras = bundle != null ? bundle : new Bundle();
        int id = messageId != null ? messageId.hashCode() : 0;
        int icon = android.R.drawable.stat_notify_chat;
        try {
            icon = Integer.parseInt(extras.getString("smallIconURL", ""));
        } catch (NumberFormatException ignored) {
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, extras.getString("NotificationChannel", "default"))
            .setSmallIcon(icon)
            .setContentTitle(extras.getString("title"))
            .setContentText(text)
            .setAutoCancel(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, id, launch.putExtras(extras),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        NotificationManagerCompat.from(context).notify(id, builder.build());
    }

    public abstract boolean onLongPushReceived(Context context, List<PushMessage> messages);

    public abstract void onDeviceAddressChanged(Context context, String deviceAddress);

    public abstract void onDeviceAddressProblems(Context context, String problem);

    public abstract void onError(Context context, String message);

    public abstract void onStatusChanged(Context context, String token);
}
