/*
 * Runs a full-screen dialog where the user rates a chat, showing the avatar and nickname from the
 * navigation arguments. The rating bar, tag toggles, comment field and accept button all feed
 * ChatAssessmentViewModel. The view model answers through three streams: viewState for labels and
 * visibility, backgroundState for the backdrop, and eventsQueue for loading and the keyboard. The
 * view model is created in installScope and must exist before onViewCreated subscribes to it and
 * wires the listeners.
 */
package com.zalsavel.feature.chat.presentation.assessment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseDialogFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.chat.R
import com.zalsavel.feature.chat.data.CircularTransform
import com.zalsavel.feature.chat.databinding.FragmentAssessmentBinding
import com.zalsavel.feature.chat.di.ChatAssessmentScope
import com.zalsavel.feature.presentation.background.BackgroundUiEntity
import com.zalsavel.feature.presentation.background.loadInto
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.presentation.extensions.hideKeyboard
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import javax.inject.Inject

internal class ChatAssessmentDialogFragment @Inject constructor(

    private val scope: ChatAssessmentScope

) : BaseDialogFragment(R.layout.fragment_assessment) {

    override val navigationArguments: ChatAssessmentDialogFragmentArgs by navArgs()

    /**
     * Assigned only inside installScope; being lateinit, any read before that throws.
     */
    private lateinit var viewModel: ChatAssessmentViewModel

    private val binding: FragmentAssessmentBinding by ViewBindingDelegate(this, FragmentAssessmentBinding::class) {
        originalView
    }

    /**
     * Labels indexed by whole rating value, so there must be an element for every rating the bar
     * can report, index 0 included.
     */
    private val ratingValues: Array<String> by androidLazy {
        resources.getStringArray(R.array.chat_assessment_rating_values)
    }

    private fun initViews() {
        with(binding) {
            imageProfilePhoto.loadImage(navigationArguments.avatar) {
                placeholder(R.drawable.icon_logo_open_bank_40dp).transform(CircularTransform())
            }

            textProfileName.text = navigationArguments.nickname

            containerToolbar.addTopSystemWindowInset()
        }
    }

    private fun initListeners() {
        with(binding) {

            toolbar.setNavigationOnClickListener {
                viewModel.navigateBackRequested()
            }

            // The rating is truncated to pick its label: 3.0 shows element 3, and 3.5 would also
            // show element 3.
            ratingAssessmentValue.setOnRatingChangedListener { _, newRating ->
                viewModel.rateChangeRequested(newRating, ratingValues[newRating.toInt()])
            }

            buttonAccept.setOnSingleClickListener {
                // Sends the rating truncated to a whole number, the comment with surrounding
                // whitespace removed (blank input gives an empty string), and the texts of the
                // checked toggles in fixed order one to four, or an empty list if none is checked.
                val ratingValue = ratingAssessmentValue.rating.toInt()
                val ratingComment = inputComment.text.toString().trim()
                val ratingTags = listOf(toggleOne, toggleTwo, toggleThree, toggleFour)
                    .mapNotNull {
                        if (it.isChecked) it.text.toString() else null
                    }

                viewModel.rateSubmitRequested(ratingValue, ratingComment, ratingTags)
            }
        }
    }

    /**
     * Background is absent here because it arrives separately through backgroundState.
     */
    private fun showState(state: AssessmentViewState) = with(binding) {

        containerComment.isVisible = state.isCommentVisible
        textAssessmentDescription.isVisible = state.isDescriptionVisible

        textAssessmentName.text = state.ratingName

        buttonAccept.isEnabled = state.isAcceptEnabled
    }

    private fun showBackground(value: BackgroundUiEntity) {

        value.loadInto(binding.imageBackground)
    }

    override fun installScope() {

        // The view model is resolved from the scope installed with this fragment and its
        // arguments.
        scope.install(this, navigationArguments) {

            viewModel = getInstance(ChatAssessmentViewModel::class.java, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must precede dialog creation so that theme, read in onCreateDialog, returns the
        // fullscreen style.
        setStyle(STYLE_NORMAL, R.style.ChatFullscreenDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return Dialog(requireContext(), theme).apply {
            window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        }
    }

    override fun onEvent(event: Event) {

        // HideKeyboard acts only if an activity is attached; events not listed fall through to the
        // base class.
        when (event) {

            AssessmentEvent.HideLoading -> {

                showModalProgress = false
            }

            AssessmentEvent.ShowLoading -> {

                showModalProgress = true
            }

            AssessmentEvent.HideKeyboard -> {

                this.activity?.hideKeyboard()
            }

            else -> {

                super.onEvent(event)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.eventsQueue, ::onEvent)

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.backgroundState.observe(viewLifecycleOwner) { value ->
            showBackground(value)
        }

        viewModel.viewState.observe(viewLifecycleOwner) { value ->
            showState(value)
        }

        initViews()

        initListeners()
    }
}
