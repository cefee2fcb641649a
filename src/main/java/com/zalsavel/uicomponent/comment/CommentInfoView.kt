/*
 * Drives a row with an info icon and a text line. The XML attributes set the first icon and text,
 * defaulting to the info icon and empty text. After that, the Epoxy state prop replaces both.
 * Every icon is tinted primary black, both at inflation and on each state update.
 */
package com.zalsavel.uicomponent.comment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawableWithTint
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewCommentInfoBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CommentInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCommentInfoBinding =
        ViewCommentInfoBinding::class.inflate(LayoutInflater.from(context), this, true)

    init {
        // When the view is created in code and attrs is null, each attribute lookup returns its
        // default.
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.CommentInfoView, 0, 0
        )

        // The tint is applied to the drawable itself, so a custom icon from XML also comes out
        // black.
        binding.iconCommentInfo.setImageDrawable(
            getDrawableWithTint(
                attributes.getResourceId(R.styleable.CommentInfoView_comment_info_icon, R.drawable.icon_info),
                getColor(R.color.primary_black)
            )
        )
        // getString returns null when the attribute is absent, and the elvis operator turns that
        // into empty text.
        binding.textCommentInfo.text = attributes.getString(R.styleable.CommentInfoView_comment_info_text) ?: ""

        // The typed array is recycled only after both attributes have been read, since it must not
        // be used afterward.
        attributes.recycle()
    }

    @ModelProp
    fun setState(state: CommentInfoViewState) {
        // The tint is rebuilt for each new state, so a changed iconRes also comes out black.
        binding.iconCommentInfo.setImageDrawable(
            getDrawableWithTint(state.iconRes, getColor(R.color.primary_black))
        )
        binding.textCommentInfo.text = state.text
    }
}
