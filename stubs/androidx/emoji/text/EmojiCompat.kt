// Stand-in for androidx.emoji 1.x, which no registry here serves. The platform draws emoji itself;
// this keeps the configuration that the app starts it with.
package androidx.emoji.text

class EmojiCompat private constructor(val config: Config) {

    abstract class Config

    companion object {
        private var instance: EmojiCompat? = null

        @JvmStatic
        fun init(config: Config): EmojiCompat = EmojiCompat(config).also { instance = it }

        @JvmStatic
        fun get(): EmojiCompat = checkNotNull(instance) { "EmojiCompat is not initialized" }
    }
}
