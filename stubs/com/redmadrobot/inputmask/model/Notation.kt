// Stand-in for input-mask-android's model (not served): a custom mask character.
package com.redmadrobot.inputmask.model

/** A mask character [character] that accepts any of [characterSet]; an optional one may stay empty. */
data class Notation(val character: Char, val characterSet: String, val isOptional: Boolean)
