/*
 * Binds one selected accumulation goal for an Epoxy list: it shows the goal's name and type icon,
 * and forwards taps on the goal content to onActionClick. When the goal type is Custom, it also
 * shows an editable field. Each edit is reported through onChangedTextListener, and the label
 * above the field is hidden while the field is empty. setGoal pushes a model's custom name into
 * the field only when it differs from what is already typed. Focus changes on the field switch the
 * underline divider between blue and gray.
 */
package com.zalsavel.feature.openaccumulation.presentation.open.view

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.design.kit.extensions.bankproduct.iconResId
import com.zalsavel.domain.entity.accumulation.AccumulationGoalType
import com.zalsavel.feature.openaccumulation.R
import com.zalsavel.feature.openaccumulation.presentation.open.entity.OpenAccumulationGoalUiEntity
import com.zalsavel.library.presentation.extensions.SimpleTextWatcher
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.databinding.ViewSelectedAccumulationGoalBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class SelectedAccumulationGoalView : ConstraintLayout {

    @set:CallbackProp
    var onActionClick: (() -> Unit)? = null

    @set:CallbackProp
    var onChangedTextListener: ((String) -> Unit)? = null

    /**
     * Declared above the init block because initializers run in declaration order, so the watcher
     * already exists when init registers it; it reads binding only when text changes, after init
     * has assigned it.
     */
    private val textWatcher = object : SimpleTextWatcher {

        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            onChangedTextListener?.invoke(s.toString())
            binding.apply {
                // isInvisible keeps the label's layout space, so the field does not jump when the
                // label shows or hides; "" hides the label, "Car" shows it.
                textCustomGoal.isInvisible = s.toString().isEmpty()
            }
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr)

    private lateinit var binding: ViewSelectedAccumulationGoalBinding

    init {
        binding = inflate(true)

        clipChildren = false
        clipToPadding = false

        with(binding) {
            // IME_NULL requests no special editor action for the keyboard's action key.
            inputCustomGoal.imeOptions = EditorInfo.IME_NULL
            inputCustomGoal.addTextChangedListener(textWatcher)
            inputCustomGoal.onFocusChangeListener =
                View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
                    updateDividerColor(view, hasFocus)
                }
        }
    }

    @ModelProp
    fun setGoal(goal: OpenAccumulationGoalUiEntity) {
        binding.apply {
            with(goal) {
                textGoal.text = name
                iconGoal.setImageResource(goal.type.iconResId)
                // The listener is reassigned on every bind; it only forwards to onActionClick,
                // which is read at click time, so the latest callback prop is used.
                contentGoal.setOnClickListener(::handleActionClick)
                containerCustomGoal.isVisible = type is AccumulationGoalType.Custom
                // setText fires the text watcher and so calls onChangedTextListener again.
                // Skipping equal text stops a rebind from echoing the user's own input back.
                // Non-Custom goals leave the field's text untouched.
                if (containerCustomGoal.isVisible && customName != inputCustomGoal.text.toString()) {
                    inputCustomGoal.setText(goal.customName)
                }
            }
        }
    }

    private fun handleActionClick(v: View) {
        onActionClick?.invoke()
    }

    /**
     * Blue while the field has focus, gray otherwise.
     */
    private fun updateDividerColor(view: View, hasFocus: Boolean) {
        binding.dividerUnderCustomGoal.setBackgroundColor(
            if (hasFocus) getColor(R.color.primary_blue)
            else getColor(R.color.gray_divider)
        )
    }
}
