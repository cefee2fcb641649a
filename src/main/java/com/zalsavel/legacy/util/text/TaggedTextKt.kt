package com.zalsavel.legacy.util.text

/**
 * Parse a string to produce a [TaggedText] instance, using the [TaggedTextParser]. Strings must use
 * the `<tag name>text</tag name>` syntax for tags to be picked up. Applies the transformations
 * passed in to the text within their tags.
 */
fun String.parseTags(vararg transformations: Transform): TaggedText {
    // Goes through the shared default parser, so `<nb>` spaces become non-breaking unless an "nb"
    // transformation passed here replaces that one.
    return TaggedTextParser.parse(this, transformations.toTransformations())
}

/**
 * Parse a string to produce a [TaggedText] instance, using the [TaggedTextParser]. Strings must use
 * the `<tag name>text</tag name>` syntax for tags to be picked up. Applies the transformations
 * passed in to the text within their tags.
 */
fun String.parseTags(transformations: Map<String, (String) -> String>): TaggedText {
    // Entries here override default transformations with the same tag name.
    return TaggedTextParser.parse(this, transformations)
}
