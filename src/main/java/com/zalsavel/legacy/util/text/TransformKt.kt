/*
 * Converts Transform varargs into the tag-to-function map the parser expects.
 */
package com.zalsavel.legacy.util.text

fun Array<out Transform>.toTransformations(): Map<String, (String) -> String> {
    // Duplicate tags keep the last transformation.
    return associate { (tag, transformation) -> tag to transformation }
}
