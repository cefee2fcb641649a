package com.zalsavel.legacy.util.text

/**
 * Class-like structure for when you want to pass varargs to the `parseTags()` extension function.
 */
data class Transform(
    val tag: String,
    val transformation: (String) -> String,
) {
    /**
     * The replacement ignores the enclosed text; e.g. `Transform("%s" to "Bob")` turns `{%s}` into
     * "Bob".
     */
    constructor(replacement: Pair<String, String>) : this(
        tag = replacement.first,
        transformation = { replacement.second }
    )
}
