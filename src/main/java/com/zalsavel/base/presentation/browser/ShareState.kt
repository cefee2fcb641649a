/*
 * Maps each share-state option to the Custom Tabs integer constant that the builder's
 * setShareState takes.
 */
package com.zalsavel.base.presentation.browser

import androidx.browser.customtabs.CustomTabsIntent.SHARE_STATE_DEFAULT
import androidx.browser.customtabs.CustomTabsIntent.SHARE_STATE_OFF
import androidx.browser.customtabs.CustomTabsIntent.SHARE_STATE_ON

enum class ShareState {
    DEFAULT,
    ON,
    OFF;

    /**
     * The when is exhaustive, so a new entry fails to compile until it is mapped.
     */
    internal fun toInt() = when (this) {
        DEFAULT -> SHARE_STATE_DEFAULT
        ON -> SHARE_STATE_ON
        OFF -> SHARE_STATE_OFF
    }
}
