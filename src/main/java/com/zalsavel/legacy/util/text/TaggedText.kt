package com.zalsavel.legacy.util.text

/**
 * Text with tags, which are ranges of characters for which some formatting, such as weight
 * or color can subsequently be applied. A tag entry in [tags] is a simple mapping of tag name
 * to a range of character indices it applies to. Thus tags can overlap.
 *
 * To apply formatting to this, use the `stylize()` extension function in the `TaggedTextAndroidUtils`
 * file if you intend to use it to format an Android view such as a TextView.
 */
data class TaggedText(
        val string: String,
        val tags: Map<String, IntRange>
) : CharSequence {
    /**
     * All CharSequence members delegate to [string], so readers of plain text see it without tags.
     * Each range in [tags] is half-open: last is one past the final tagged character.
     */
    override fun get(index: Int): Char = this.string[index]

    override val length: Int
        get() = this.string.length

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            this.string.subSequence(startIndex, endIndex)

    override fun toString(): String = this.string
}
