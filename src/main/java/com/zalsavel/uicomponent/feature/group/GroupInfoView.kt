/*
 * List row that shows a title and a value, both filled from a GroupInfoViewState through setState.
 */
package com.zalsavel.uicomponent.feature.group

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.databinding.ViewGroupInfoBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class GroupInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Created during construction, before the init block runs, so setState can always reach the
     * text views.
     */
    private val binding: ViewGroupInfoBinding = inflate(
        ViewGroupInfoBinding::class,
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        // Vertical orientation stacks the inflated children top to bottom.
        orientation = VERTICAL
    }

    @ModelProp
    fun setState(state: GroupInfoViewState) {
        binding.textTitle.text = state.title
        binding.textValue.text = state.value
    }

}
