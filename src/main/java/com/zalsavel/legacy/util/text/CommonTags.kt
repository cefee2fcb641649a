package com.zalsavel.legacy.util.text

/**
 * Tags that are commonly used across the entire app.
 */
object CommonTags {

    /**
     * Tag name matched by `<link>...</link>` in tagged strings.
     */
    const val LINK = "link"

}
