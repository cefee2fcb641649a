/*
 * Reads and writes push fields in an Android Bundle under fixed keys: the handled flag, server
 * message id, title, channel, deeplink and small icon. usePushParameters fills the Bundle, falling
 * back to its existing title or the app name, the notification logo resource id and a brand colour
 * in #RRGGBB form.
 */
package com.zalsavel.feature.push.domain.entity

import android.content.Context
import android.os.Bundle
import androidx.annotation.ColorRes
import com.zalsavel.feature.push.R
import com.zalsavel.library.extensions.modifyIf
import com.zalsavel.library.resources.extensions.getColorCompat
import java.util.Locale
import okhttp3.internal.toHexString

internal object Edna {

    const val KEY_DEEPLINK = "deeplink"

    internal const val NOTIFICATIONS_HISTORY_DEEPLINK = "notifications_history_deeplink"

    fun Bundle?.getServerMessageId() = this?.getString("serverMessageId")

    /**
     * A null bundle or a missing key reads as not handled.
     */
    fun Bundle?.isHandled() = this?.getBoolean("edna_is_handled") ?: false

    fun Bundle?.usePushParameters(
        context: Context,
        isHandled: Boolean,
        notificationChannelId: String,
        title: String? = null,
        deeplink: String? = null,
        serverMessageId: String? = null,
        smallIcon: String? = null,
        smallIconColor: String? = null,
    ): Bundle {
        // Writes into the passed bundle and returns it; a null receiver gets a fresh Bundle
        // instead.
        return (this ?: Bundle()).apply {
            putBoolean("edna_is_handled", isHandled)
            putString("title", title ?: getTitle() ?: context.getString(R.string.open_app_name))
            putString("NotificationChannel", notificationChannelId)
            // The deeplink and message id are only written when given, so values already in the
            // bundle survive otherwise.
            deeplink?.let { putString(KEY_DEEPLINK, it) }
            serverMessageId?.let { putString("serverMessageId", it) }
            putString("smallIconURL", smallIcon ?: R.drawable.icon_app_logo_notification.toString())
            // For a colour int 0xFF1A2B3C, colorToHex gives FF1A2B3C, trimmed to #1A2B3C.
            putString("smallIconColor", smallIconColor ?: colorToHex(context, R.color.brand_blue))
        }
    }

    private fun Bundle.getTitle() = getString("title")

    // Without alpha the leading two hex digits (the alpha channel) are dropped.
    private fun colorToHex(context: Context, @ColorRes colorRes: Int, withAlpha: Boolean = false) =
        context.getColorCompat(colorRes).toHexString()
            .uppercase(Locale.getDefault())
            .modifyIf(!withAlpha) { substring(2) }
            .let { "#$it" }
}
