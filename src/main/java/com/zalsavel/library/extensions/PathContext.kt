/*
 * Path scope over a Deeplink.Builder: value is delegated to builder.path, and append adds a
 * segment.
 */
package com.zalsavel.library.extensions

import com.zalsavel.domain.entity.deeplink.Deeplink

class PathContext(private val builder: Deeplink.Builder) {

    var value by notReadable(builder::path)

    fun append(path: String) {
        builder.appendPath(path)
    }
}
