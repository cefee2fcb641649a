package com.zalsavel.library.presentation.system

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.core.app.ShareCompat
import androidx.core.content.getSystemService

/**
 * Copies [text] to clipboard.
 * @param label Human-readable label for the clip
 */
fun Context.copyTextToClipboard(label: String, text: String) {
    val manager = getSystemService<ClipboardManager>()
    // This does nothing if the clipboard service is unavailable.
    manager?.setPrimaryClip(ClipData.newPlainText(label, text))
}

/**
 * Convenience method to get root view of activity's layout.
 */
val Activity.rootView: View get() = findViewById(android.R.id.content)

fun Activity.shareText(text: String) {
    // The system chooser is always shown, so the user picks the target app each time.
    ShareCompat.IntentBuilder(this)
        .setType("text/plain")
        .setText(text)
        .startChooser()
}
