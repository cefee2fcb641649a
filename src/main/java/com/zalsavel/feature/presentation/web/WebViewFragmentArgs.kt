/*
 * Holds a url and a title for a navigation destination and moves them in and out of a Bundle.
 * toBundle writes both strings, and fromBundle reads them back, so fromBundle(args.toBundle())
 * equals args under data-class equality. Both fields are required: fromBundle accepts neither a
 * default nor a null.
 */
package com.zalsavel.feature.presentation.web

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Carries the page url and its toolbar title; toBundle and fromBundle use the same "url" and
 * "title" keys.
 */
data class WebViewFragmentArgs(
    val url: String,
    val title: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // Makes any unparcelling of the bundle's values use this class's class loader.
            bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return WebViewFragmentArgs(__url, __title)
        }
    }
}
