/*
 * Extensions that let BaseFragment, BaseDialogFragment and BaseBottomSheetDialogFragment open an
 * in-app browser by address, given as a String or a Uri. Each one gets the fragment's context with
 * requireContext. It then forwards the address and the configuration block unchanged to the
 * matching Context extension.
 */
package com.zalsavel.base.presentation.browser

import android.net.Uri
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.base.presentation.fragment.BaseDialogFragment
import com.zalsavel.base.presentation.fragment.BaseFragment

/**
 * The dsl default is an empty block, so a caller can pass only the address.
 */
fun BaseFragment.showInAppBrowser(
        url: String,
        dsl: InAppBrowserContext.() -> Unit = {}
) =
        requireContext().showInAppBrowser(url, dsl)

fun BaseFragment.showInAppBrowser(
        uri: Uri,
        dsl: InAppBrowserContext.() -> Unit = {}
) =
        requireContext().showInAppBrowser(uri, dsl)

fun BaseDialogFragment.showInAppBrowser(
        url: String,
        dsl: InAppBrowserContext.() -> Unit = {}
) =
        requireContext().showInAppBrowser(url, dsl)

fun BaseDialogFragment.showInAppBrowser(
        uri: Uri,
        dsl: InAppBrowserContext.() -> Unit = {}
) =
        requireContext().showInAppBrowser(uri, dsl)

fun BaseBottomSheetDialogFragment.showInAppBrowser(
        url: String,
        dsl: InAppBrowserContext.() -> Unit = {}
) =
        requireContext().showInAppBrowser(url, dsl)

fun BaseBottomSheetDialogFragment.showInAppBrowser(
        uri: Uri,
        dsl: InAppBrowserContext.() -> Unit = {}
) =
        requireContext().showInAppBrowser(uri, dsl)
