// Stand-in for androidx.emoji 1.x, which no registry here serves: the configuration with the emoji
// font bundled in the app.
package androidx.emoji.bundled

import android.content.Context
import androidx.emoji.text.EmojiCompat

class BundledEmojiCompatConfig(val context: Context) : EmojiCompat.Config()
