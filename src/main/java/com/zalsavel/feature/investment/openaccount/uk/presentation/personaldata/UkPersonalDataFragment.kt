/*
 * Hosts the personal-data confirmation screen. It installs a DI scope to get its view model and
 * shows the Epoxy list, the next button, progress and error views. It sends user actions back to
 * the view model. installScope must assign viewModel before onViewCreated and onStart use it. The
 * controller is created lazily because its listeners point at the view model.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.personaldata

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.databinding.FragmentUkAccountPersonalDataBinding
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.uk.UkScreen
import com.zalsavel.feature.investment.openaccount.uk.di.UkPersonalDataScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.intent.openUrl
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

@Suppress("detekt:TooManyFunctions")
class UkPersonalDataFragment @Inject constructor(
  private val scope: UkPersonalDataScope
) : BaseFragment(R.layout.fragment_uk_account_personal_data) {

  /** Приватные поля **/
  private val screenNumber = UkScreen.PERSONAL_DATA.number

  override val navigationArguments by navArgs<UkPersonalDataFragmentArgs>()
  /**
   * Set only in installScope. Reading it before the scope is installed throws.
   */
  private lateinit var viewModel: UkPersonalDataViewModel

  private val binding by ViewBindingDelegate(this, FragmentUkAccountPersonalDataBinding::class) { view }
  /**
   * Lazy so the controller is built on first use in initViews, after viewModel exists. Building it
   * when the fragment is constructed would read the uninitialized lateinit.
   */
  private val epoxyController by androidLazy { createEpoxyController() }

  override fun installScope() {
    scope.install(fragment = this, args = navigationArguments) {
      viewModel = getInstance(UkPersonalDataViewModel::class.java, null)
    }
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, so notes are requested again when the screen comes back to the
    // foreground.
    viewModel.requestNotes()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViews()
    with(viewModel) {
      viewState.observe(viewLifecycleOwner) {
        epoxyController.setData(it)
        with(binding) {
          buttonNext.setState(it.nextButtonState)
          // The click listener is set again on each state emission. It always calls the same view
          // model method.
          buttonNext.clickListener = { nextActionRequested() }
        }
      }
      lcenState.observe(viewLifecycleOwner) { state ->
        renderLcenState(state)
      }
      observe(eventsQueue, this@UkPersonalDataFragment::onEvent)
    }
  }

  private fun initViews() = with(binding) {
    root.addBottomSystemWindowInset()
    toolbar.addTopSystemWindowInset()
    toolbar.init(
        title = getString(R.string.invest_confirm_your_data),
        tintColor = getColor(R.color.white))

    // Shows this screen's number out of screenCount, so progress reads as this screen out of two.
    progressView.setProgress(progress = screenNumber, max = screenCount)
    listPersonalData.setController(epoxyController)
  }

  private fun createEpoxyController() = UkPersonalDataEpoxyController(
      personalDataChangedListener = viewModel::openDataChangedScreenRequested,
      formattedChangeListener = { itemValue, _ -> viewModel.emailCheckRequested(itemValue) },
      checkBoxListener = viewModel.checkBoxListener,
      agreementClickListener = { openUrl(AGREEMENT_URL) }
  )

  private fun renderLcenState(state: LcenState<Unit>) {
    with(binding) {
      errorView.isVisible = state is LcenState.Error
      listPersonalData.isVisible = state is LcenState.Content
      // Error shows the error view, Content shows the list and Loading shows the modal progress.
      // Any other state hides all three.
      showModalProgress = state is LcenState.Loading
    }
  }

  /**
   * The flow is counted as two screens. The progress bar's maximum depends on this value.
   */
  private val screenCount: Int
    get() = 2
}
