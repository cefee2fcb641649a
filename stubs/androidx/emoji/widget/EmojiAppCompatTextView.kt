// Stand-in for androidx.emoji 1.x's EmojiAppCompatTextView, which no registry here serves. The
// platform draws emoji itself, so the view is a plain AppCompatTextView.
package androidx.emoji.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class EmojiAppCompatTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
