/*
 * Displays a swipeable pager of background previews, lets the user browse them and confirm one,
 * with all state held in ChangeBackgroundViewModel. installScope obtains the view model.
 * onViewCreated then sets up the views, registers listeners and subscribes to the view model's
 * LiveData streams. Page swipes report their position to the view model, which answers through
 * viewedBackgroundLive to update the blurred backdrop and the pager. LcenState emissions switch
 * among the content, loading and error view groups.
 */
package com.zalsavel.feature.changebackground.presentation

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.changebackground.R
import com.zalsavel.feature.changebackground.databinding.FragmentChangeBackgroundBinding
import com.zalsavel.feature.changebackground.databinding.ViewBackgroundPreviewBinding
import com.zalsavel.feature.changebackground.di.ChangeBackgroundScope
import com.zalsavel.feature.changebackground.presentation.entity.BackgroundUiEntity
import com.zalsavel.feature.changebackground.presentation.util.loadBackgroundImage
import com.zalsavel.feature.changebackground.presentation.util.loadPreviewImage
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInsetToMargin
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.statedelegate.LazyViewStateDelegate
import com.zalsavel.library.presentation.statedelegate.ViewState
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.presentation.viewpager.setNeighboursVisiblePageTransformer
import com.zalsavel.library.resources.extensions.getColorFromAttr
import javax.inject.Inject

internal class ChangeBackgroundFragment @Inject constructor(
    private val scope: ChangeBackgroundScope,
) : BaseFragment(R.layout.fragment_change_background) {

    /**
     * Assigned only in installScope; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ChangeBackgroundViewModel

    private val binding by ViewBindingDelegate(this, FragmentChangeBackgroundBinding::class) { view }
    /**
     * Created with ViewState.LOADING before any views exist; the real view groups are attached to
     * it in initViews.
     */
    private val viewStateDelegate = LazyViewStateDelegate(ViewState.LOADING)

    private fun initViews() = with(binding) {

        // If either the provider or its animation resource is null, the progress bar keeps the
        // animation set in its layout.
        progressDialogProvider
            ?.progressAnimationRes
            ?.let(binding.progressBar::setAnimation)
        root.addBottomSystemWindowInset()
        toolbar.addTopSystemWindowInsetToMargin()
        toolbar.init(
            title = getString(R.string.change_background_fragment_title),
            iconRes = R.drawable.icon_back,
            tintColor = getColorFromAttr(R.attr.color_text_inverted)
        )

        // Groups views per state so that renderLcenState can switch between them; the blurred
        // image and the select button are content, so they follow the content state.
        viewStateDelegate.attach(
            ViewStateDelegate(
                contentViews = listOf(
                    pagerBackgroundPreview,
                    indicatorBackgroundsPosition,
                    imageBlurredBackground,
                    buttonSelectBackground,
                ),
                loadingViews = listOf(progressBar, textProgressTitle, textProgressSubtitle),
                errorViews = listOf(groupError),
            )
        )

        pagerBackgroundPreview.setNeighboursVisiblePageTransformer(40, 20)
    }


    private fun renderBackgrounds(backgrounds: List<BackgroundUiEntity>) = with(binding) {
        // A fresh adapter is built on every backgroundsLive emission; each page inflates
        // view_background_preview and loads its own entry's preview.
        pagerBackgroundPreview.adapter = itemsAdapter(backgrounds) { background ->
            bind<ViewBackgroundPreviewBinding>(
                layoutId = R.layout.view_background_preview,
            ) {
                imagePreview.loadPreviewImage(background)
            }
        }
        // Rebinds the indicator after the adapter is replaced so it reflects the new page count.
        indicatorBackgroundsPosition.setViewPager(pagerBackgroundPreview)
    }

    /**
     * The label follows the enabled flag: enabled shows the set-background text, disabled shows
     * the your-background text.
     */
    private fun renderConfirmButton(isEnabled: Boolean) = with(binding.buttonSelectBackground) {
        this.isEnabled = isEnabled
        setText(
            if (isEnabled) {
                R.string.change_background_set_background_label
            } else {
                R.string.change_background_your_background_label
            }
        )
    }

    private fun renderDescription(description: String?) = with(binding.textBackgroundDescription) {
        text = description
    }

    private fun renderTitle(title: String?) = with(binding.textBackgroundTitle) {
        text = title
    }

    private fun renderViewedBackground(
        index: Int?,
        backgrounds: List<BackgroundUiEntity>,
    ) = with(binding) {
        // A null index or an empty list skips the update; a non-null index must lie within
        // backgrounds. For example, index 2 with three items loads the third background and
        // smooth-scrolls to page 2.
        if (index != null && backgrounds.isNotEmpty()) {
            imageBlurredBackground.loadBackgroundImage(backgrounds[index])
            pagerBackgroundPreview.setCurrentItem(index, true)
        }
    }


    private fun registerListeners() = with(binding) {
        pagerBackgroundPreview.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {

                // Fires both for user swipes and for setCurrentItem calls made in
                // renderViewedBackground.
                override fun onPageSelected(position: Int) {
                    viewModel.viewedBackgroundChanged(position)
                }
            }
        )
        buttonSelectBackground.setOnSingleClickListener { viewModel.backgroundSelectionConfirmed() }
    }

    private fun renderLcenState(state: LcenState<Unit>) = viewStateDelegate.apply(state)

    /**
     * Resolves the view model from the feature scope bound to this fragment.
     */
    override fun installScope() = scope.install(fragment = this) {
        viewModel = getInstance(ChangeBackgroundViewModel::class.java, null)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        registerListeners()

        // Every observer is tied to viewLifecycleOwner, so renders stop when the view is
        // destroyed.
        viewModel.lcenStateLive.observe(viewLifecycleOwner, ::renderLcenState)
        // The index and list arrive together, so the index is always checked against the list it
        // was computed for.
        viewModel.viewedBackgroundLive.observe(viewLifecycleOwner) { (index, backgrounds) ->
            renderViewedBackground(index, backgrounds)
        }
        viewModel.backgroundsLive.observe(viewLifecycleOwner, ::renderBackgrounds)
        viewModel.titleLive.observe(viewLifecycleOwner, ::renderTitle)
        viewModel.descriptionLive.observe(viewLifecycleOwner, ::renderDescription)
        viewModel.isConfirmActionEnabledLive.observe(
            viewLifecycleOwner,
            ::renderConfirmButton
        )
        // One-off events from the queue go to onEvent rather than to a render method.
        observe(viewModel.eventsQueue, ::onEvent)
    }


}
