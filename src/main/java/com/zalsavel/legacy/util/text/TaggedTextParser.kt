package com.zalsavel.legacy.util.text

/**
 * Class for parsing strings, preparing them for further processing.
 *
 * - Tags in the string are denoted by <tg> (opening tag) and </tg> (closing tag). Tag names are
 * not allowed to contain '<' and '>'.
 * - Placeholders such as format arguments (%s, %1\$s etc.) should be enclosed in curly braces.
 * - To escape any characters that would have special meaning, such as '{', use a '\'.
 *
 * Transformations passed in will be applied to text enclosed within respective tags.
 */
class TaggedTextParser(
    private val defaultTransformations: Map<String, (String) -> String> = emptyMap(),
) {

    private var position: Int = 0
    private var tokenStart: Int = 0
    /**
     * Working copy of the input. Markup and escape backslashes are deleted from it in place, so
     * indices always refer to the output text.
     */
    private var text = StringBuilder()
    private var state = ParserState.SKIP
    /**
     * One range per tag name, so a name used in several pairs keeps only the last.
     */
    private val tags = mutableMapOf<String, IntRange>()
    /**
     * Start index of each opening tag still awaiting its close; reopening a name overwrites its
     * start.
     */
    private val openTags = mutableMapOf<String, Int>()
    private var nameBuilder = StringBuilder()
    private var transformations = mapOf<String, (String) -> String>()

    private fun reset(string: String, transformations: Map<String, (String) -> String>) {
        this.text = StringBuilder(string)
        this.position = 0
        this.state = ParserState.SKIP
        this.tags.clear()
        this.openTags.clear()
        this.tokenStart = 0
        this.nameBuilder = StringBuilder()
        this.transformations = defaultTransformations + transformations
    }

    private fun flushPlaceholder() {
        if (state == ParserState.READ_PLACEHOLDER) {
            val name = nameBuilder.toString()
            // Covers the whole token, braces included, so it is removed; e.g. `Hi {x}!` gives
            // 3..6.
            val range = IntRange(tokenStart, position + 1)

            // The placeholder becomes its transformation of an empty string; without one it is
            // removed, leaving an empty range.
            applyTag(name, range, "")
        }
    }

    private fun closeTag() {
        when (state) {
            ParserState.READ_TAG_START -> {
                val name = nameBuilder.toString()
                text.delete(tokenStart, position + 1)
                openTags[name] = tokenStart
                // Step back so the loop increment resumes at the character that followed `<name>`.
                position = tokenStart - 1
                state = ParserState.SKIP
            }
            ParserState.READ_TAG_END -> {
                val name = nameBuilder.toString()
                // With the closing tag removed, tokenStart is now the end of the enclosed text.
                text.delete(tokenStart, position + 1)
                val startChar = openTags[name]

                if (startChar != null) {
                    val sub = text.substring(startChar, tokenStart)
                    val range = IntRange(startChar, tokenStart)

                    applyTag(name, range, sub)

                    // Removing it keeps a closed tag out of the unpaired pass at the end of parse.
                    openTags.remove(name)
                } else {
                    // Step back so the loop increment resumes at the character that followed `</name>`.
                    position = tokenStart - 1
                    state = ParserState.SKIP
                }
            }
            else -> Unit // Outside a tag name '>' is plain text.
        }
    }

    private fun handleEscape() {
        // The escaped character shifts to position and is added to any name being read; the loop
        // increment then steps over it, so it is never interpreted.
        text.deleteCharAt(position)
        text.getOrNull(position)?.let { appendChar(it) }
    }

    private fun appendChar(char: Char) {
        when (state) {
            ParserState.READ_TAG_START,
            ParserState.READ_TAG_END,
            ParserState.READ_PLACEHOLDER -> {
                nameBuilder.append(char)
            }
            else -> Unit // We only append chars to tag or placeholder names.
        }
    }

    private fun openPlaceholder() {
        // A '{' while reading a tag or placeholder abandons that token; its characters stay as
        // plain text.
        state = when (state) {
            ParserState.SKIP -> {
                startToken()
                ParserState.READ_PLACEHOLDER
            }
            else -> ParserState.SKIP
        }
    }

    private fun openTag() {
        state = when (state) {
            ParserState.SKIP -> {
                startToken()

                if (text.getOrNull(position + 1) == '/') {
                    // Start reading the tag name, but don't include the '/' in it.
                    position++
                    ParserState.READ_TAG_END
                } else {
                    ParserState.READ_TAG_START
                }
            }
            else -> ParserState.SKIP
        }
    }

    private fun startToken() {
        nameBuilder = StringBuilder()
        tokenStart = position
    }

    private fun applyTag(name: String, range: IntRange, sub: String) {
        val transform = transformations[name]
        val transformed = transform?.invoke(sub) ?: sub
        // The replacement may change length, so range and position follow it; e.g. `{x}` at 3
        // replaced by "Al" gives 3..5.
        val end = range.first + transformed.length

        tags[name] = IntRange(range.first, end)
        text.replace(range.first, range.last, transformed)

        position = end - 1 // Position before next char position will be incremented.
        state = ParserState.SKIP
    }

    /**
     * Parsing state lives in fields, so calls on one instance, including DEFAULT, must not
     * interleave.
     */
    @Synchronized
    fun parse(
        text: String,
        transformations: Map<String, (String) -> String> = emptyMap(),
    ): TaggedText {
        reset(string = text, transformations = transformations)

        // Subtract 1 so that we don't trigger an index out of bounds exception.
        while (position in 0..this.text.length - 1) {
            val char = this.text[position]

            when (char) {
                '{' -> openPlaceholder()
                '}' -> flushPlaceholder()
                '\\' -> handleEscape()
                '<' -> openTag()
                '>' -> closeTag()
                else -> appendChar(char)
            }
            position++
        }

        // The opening tag is already gone from the text; it is recorded as an empty range where it
        // stood.
        for ((tag, range) in openTags) {
            // Pass through non-paired tags as-is.
            tags[tag] = IntRange(range, range)
        }

        return TaggedText(
            string = this.text.toString(),
            tags = tags.toMap()
        )
    }

    companion object {
        /**
         * Shared instance behind the companion parse functions and parseTags.
         */
        val DEFAULT by lazy {
            TaggedTextParser(
                defaultTransformations = mapOf(
                    // Replace all spaces in <nb> tag with non-breaking space
                    "nb" to { s: String -> s.replace(' ', '\u00A0') },
                )
            )
        }

        fun parse(text: String,
                vararg transformations: Transform,
        ): TaggedText {
            // This resolves to the map overload below, so it also uses DEFAULT.
            return parse(text, transformations.toTransformations())
        }

        /**
         * Parse this string to produce a [TaggedText] instance, using the [TaggedTextParser].
         * Strings must use the `<tag name>text</tag name>` syntax for tags to be picked up.
         * For Android use [parseTags].
         */
        fun parse(text: String,
                transformations: Map<String, (String) -> String>,
        ): TaggedText {
            return DEFAULT.parse(text, transformations)
        }
    }

    private enum class ParserState {
        SKIP,
        READ_TAG_START,
        READ_TAG_END,
        READ_PLACEHOLDER,
    }
}
