/*
 * Drives a demo of the checkbox/radio component. It inflates a panel of switches, text inputs and
 * checkboxes, sends each control change to the view model, and redraws both the panel and the
 * epoxy list from every emitted CheckboxRadioViewState. The view model is resolved lazily through
 * the fragment scope. createControls must run before viewCreated, because bindListeners and render
 * both read the lateinit binding.
 */
package com.zalsavel.design.kit.demo.details.presentation.delegates.checkboxradio

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioView
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioViewState
import com.zalsavel.design.kit.demo.common.PreviewDelegate
import com.zalsavel.design.kit.demo.databinding.ViewControlsCheckboxRadioBinding
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.getValue
import com.zalsavel.library.extensions.orEmpty
import com.zalsavel.library.presentation.extensions.doOnCheckedChange
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnTextChangeListener
import com.zalsavel.library.presentation.extensions.setTextSavingSelection
import com.zalsavel.library.resources.DrawableResource
import com.zalsavel.library.resources.EMPTY
import javax.inject.Inject
import toothpick.Lazy

class CheckboxRadioPreview @Inject constructor(
    override val scope: FragmentScope
) : PreviewDelegate<CheckboxRadioPreviewViewModel, CheckboxRadioPreviewEpoxyController> {

    /**
     * Assigned only in createControls; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewControlsCheckboxRadioBinding

    /**
     * Filled in init after the view model binding is installed, so the first access to viewModel
     * goes through the ViewModelProvider lambda.
     */
    private val viewModelLazy: Lazy<CheckboxRadioPreviewViewModel>

    init {
        // Binds the view model into the scope so it is provided from the fragment's ViewModelProvider
        val factory = scope.createViewModelFactory {
            getInternalViewModel(CheckboxRadioPreviewViewModel::class)
        }
        scope.installViewModelBinding(CheckboxRadioPreviewViewModel::class, null) {
            ViewModelProvider(scope.getInternalFragment(), factory).get(CheckboxRadioPreviewViewModel::class.java)
        }
        viewModelLazy = scope.getLazy(CheckboxRadioPreviewViewModel::class.java, null)
    }

    override val viewModel: CheckboxRadioPreviewViewModel by viewModelLazy

    /**
     * Created on first access, which happens in render; its three callbacks send list interactions
     * back to the view model.
     */
    override val epoxyController: CheckboxRadioPreviewEpoxyController by androidLazy {
        CheckboxRadioPreviewEpoxyController(viewModel::viewToggled, viewModel::linkClicked, viewModel::infoButtonClicked)
    }

    override fun Context.createControls(): View {
        binding = ViewControlsCheckboxRadioBinding::class.inflate(LayoutInflater.from(this), null, false)
        return binding.root
    }

    override fun LifecycleOwner.viewCreated() {
        // Listeners are attached before observing, so control changes are already forwarded by the
        // time the first state is rendered.
        bindListeners()
        viewModel.viewState.observe(this) { render(it) }
    }

    private fun bindListeners() = with(binding) {
        switchType.doOnCheckedChange(viewModel::typeChanged)
        switchSize.doOnCheckedChange(viewModel::sizeChanged)
        inputTitle.setOnTextChangeListener(viewModel::titleChanged)
        inputDescription.setOnTextChangeListener(viewModel::descriptionChanged)
        checkboxClickableText.doOnCheckedChange(viewModel::textClickableChanged)
        checkboxLoading.doOnCheckedChange(viewModel::loadingChanged)
        checkboxIcon.doOnCheckedChange(viewModel::iconVisibilityChanged)
    }

    /**
     * Writes every state field back to the controls on each emission. setTextSavingSelection keeps
     * the cursor where it was, since text typed into the inputs comes back through this same
     * state.
     */
    private fun render(state: CheckboxRadioViewState) = with(binding) {
        val context = root.context

        epoxyController.setData(state)
        // A checked switch means RADIO and unchecked means the other type; switchSize likewise
        // maps checked to BIG.
        switchType.setChecked(state.toggleType == CheckboxRadioView.ToggleType.RADIO)
        switchSize.setChecked(state.size == CheckboxRadioView.Size.BIG)
        inputTitle.setTextSavingSelection(state.title.toCharSequence(context))
        // A null description is shown as empty text.
        inputDescription.setTextSavingSelection(state.description?.toCharSequence(context).orEmpty())
        // The checkbox is inverted: checked means only the text is clickable, that is,
        // isFullClickable is false.
        checkboxClickableText.setChecked(state.isFullClickable.not())
        checkboxLoading.setChecked(state.isLoading)
        // The icon counts as shown whenever it is anything other than the EMPTY drawable.
        checkboxIcon.setChecked(state.icon != DrawableResource.EMPTY)
        // The description input is enabled only when the size is BIG.
        containerInputDescription.setEnabled(state.size == CheckboxRadioView.Size.BIG)
    }
}
