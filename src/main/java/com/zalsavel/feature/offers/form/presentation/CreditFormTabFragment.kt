/*
 * Shows one tab of a credit application form as a vertical list of fields and passes user actions
 * to CreditFormTabViewModel. newInstance takes the fragment from the parent Toothpick scope and
 * sets its Parameters. installScope later reads those Parameters to build the tab scope and get
 * the view model, so they must be set first. onViewCreated renders state from creditTab into the
 * adapter and sends queued events to onEvent. Those events open pickers and sheets, update single
 * rows, or notify fragmentListener. Picker and sheet results go back to the view model.
 */
package com.zalsavel.feature.offers.form.presentation

import toothpick.ktp.extension.getInstance
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.databinding.FragmentCreditFormTabBinding
import com.zalsavel.feature.offers.form.di.CreditFormTabScope
import com.zalsavel.feature.offers.form.presentation.adapter.CreditFormFieldsAdapter
import com.zalsavel.feature.offers.form.presentation.adapter.CreditFormItemDecorator
import com.zalsavel.legacy.domain.model.credit.form.FieldHint
import com.zalsavel.legacy.domain.model.credit.form.PageTab
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.hideKeyboard
import com.zalsavel.library.presentation.extensions.parcelable
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.FieldOptionUiEntity
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.SelectOptionBottomSheetDialog
import com.whiteelephant.monthpicker.MonthPickerDialog
import org.joda.time.DateTime
import toothpick.Scope
import javax.inject.Inject

class CreditFormTabFragment @Inject constructor(
  private val scope: CreditFormTabScope
) : BaseFragment(R.layout.fragment_credit_form_tab), CreditFormTabView {

  companion object {

    fun newInstance(
      parentScope: Scope,
      offerId: String,
      pageNum: Int,
      tabNum: Int,
      tab: PageTab
    ): CreditFormTabFragment =
      parentScope.getInstance(CreditFormTabFragment::class.java, null).apply {
        // Held by the arguments-backed delegate below, which installScope reads when it builds the
        // tab scope.
        params = CreditFormTabViewModel.Parameters(true, offerId, pageNum, tabNum, tab)
      }
  }

  private val bindingDelegate = ViewBindingDelegate(this, FragmentCreditFormTabBinding::class) { it.view }
  private var params: CreditFormTabViewModel.Parameters by arguments.parcelable()
  private val binding by bindingDelegate

  private lateinit var viewModel: CreditFormTabViewModel

  /**
   * The callbacks are positional. A null text value is sent as an empty string. The list-change
   * callback drops its middle argument and forwards only the field id and reference id. The
   * keyboard is hidden before the view model handles a field or dictionary request.
   */
  private val fieldsAdapter = CreditFormFieldsAdapter(
    ::openContractUrl,
    ::showHint,
    { field ->
      requireActivity().hideKeyboard()
      viewModel.fieldRequested(field)
    },
    { fieldId, value -> viewModel.commonFieldValueSubject(fieldId to value.orEmpty()) },
    { fieldId, hasFocus -> viewModel.onFieldFocusChanged(fieldId, hasFocus) },
    { field ->
      requireActivity().hideKeyboard()
      viewModel.dictionaryRequested(field)
    },
    { fieldId, _, referenceId -> viewModel.onListValueChanged(fieldId, referenceId) }
  )

  /**
   * Set from outside the class and cleared in onDestroy. While it is null, AllowForwardAction and
   * OnTabFilledChanged events are dropped.
   */
  internal var fragmentListener: FragmentListener? = null

  override fun installScope() {
    // The view model is resolved inside the scope built from params, so it gets this tab's offer,
    // page and tab data.
    scope.install(this, params) {
      viewModel = getInstance(CreditFormTabViewModel::class.java, null)
    }
  }

  override fun onTabChanged(position: Int) {
    viewModel.onTabChangedRequested(position)
  }

  override fun validate() {
    // The keyboard is hidden before validation starts.
    requireActivity().hideKeyboard()
    viewModel.validateRequested()
  }

  override fun checkTabIsFull() {
    viewModel.checkTabIsFullRequested()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupRecycler()
    // State follows the view lifecycle, while the event queue is observed with the fragment itself
    // as owner.
    viewModel.creditTab.observe(viewLifecycleOwner, ::renderState)
    observe(this, viewModel.eventsQueue, ::onEvent)
  }

  private fun setupRecycler() {
    binding.recyclerView.setVertical()
    binding.recyclerView.addItemDecoration(CreditFormItemDecorator(requireContext()))
    binding.recyclerView.adapter = fieldsAdapter
  }

  private fun openContractUrl(url: String?) {
    if (url == null) {
      showError(R.string.offer_contract_url_incorrect)
    } else {
      showOpenBrowserDialog(url)
    }
  }

  override fun onEvent(event: Event) {
    when (event) {
      is ShowSelectOption -> {
        showSelectOption(event.name, event.fieldId, event.currentCode, event.options)
      }
      is UpdateField -> {
        fieldsAdapter.updateField(event.fieldWrapper)
      }
      is AllowForwardAction -> {
        fragmentListener?.onForwardActionAllowed()
      }
      is SelectDate -> {
        showDatePicker(event.fieldId, event.date, event.minDate, event.maxDate)
      }
      is SelectShortDate -> {
        showMonthPicker(event.fieldId, event.month, event.year, event.minYear, event.maxYear)
      }
      is OnTabFilledChanged -> {
        fragmentListener?.onTabFilledChanged(event.isFull)
      }
      is UpdateFields -> {
        fieldsAdapter.updateFields(event.newItems, event.result)
      }
      is UpdateFieldValue -> {
        fieldsAdapter.updateFieldValue(event.fieldId, event.value)
      }
      else -> {
        // Any event not handled here is passed to BaseFragment.
        super.onEvent(event)
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    fragmentListener = null
  }

  private fun renderState(state: CreditFormTabViewState) {
    // If the adapter is missing, it is attached again before items are replaced. The items are a
    // mutable copy of visibleFields, not the state's own list.
    if (binding.recyclerView.adapter == null) {
      binding.recyclerView.adapter = fieldsAdapter
    }
    fieldsAdapter.items = state.visibleFields.toMutableList()
  }

  private fun showDatePicker(fieldId: Int, date: DateTime, minDate: DateTime?, maxDate: DateTime?) {
    // DatePickerDialog expects a zero-based month
    val dialog = DatePickerDialog(
      requireActivity(),
      { picker, year, month, day ->
        viewModel.onDateSelected(fieldId, year, month, day)
      },
      date.year, date.monthOfYear - 1, date.dayOfMonth
    )
    // Each bound is applied only when it is given. Otherwise the picker keeps its default.
    minDate?.let { dialog.datePicker.minDate = it.millis }
    // Bounds are set in epoch milliseconds. The selected month comes back zero-based and is passed
    // on unchanged. For example, picking March gives 2.
    maxDate?.let { dialog.datePicker.maxDate = it.millis }
    dialog.show()
  }

  private fun showMonthPicker(fieldId: Int, month: Int, year: Int, minYear: Int, maxYear: Int) {
    // The dialog reports year then month, but the view model takes month then year. The lambda
    // parameters hide the function's own month and year.
    MonthPickerDialog.Builder(requireActivity(), { year, month ->
      viewModel.onShortDateSelected(fieldId, month, year)
    }, year, month).setMinYear(minYear).setMaxYear(maxYear).build().show()
  }

  private fun showSelectOption(
    name: String,
    fieldId: Int,
    currentCode: String?,
    options: List<FieldOptionUiEntity>
  ) {
    // On selection, the view model records the reference id. The adapter is then updated at once
    // with both the title and the id, so the row shows the choice without waiting for new state.
    val bottomSheetDialog = SelectOptionBottomSheetDialog.newInstance(
      name, currentCode, options,
      { id, title ->
        viewModel.onListValueChanged(fieldId, id)
        fieldsAdapter.updateFieldValue(fieldId, title, id)
      }
    )
    show(bottomSheetDialog, "select_option_bottom_sheet")
  }

  private fun showHint(hint: FieldHint) {
    // The hint body is shown as HTML-formatted text under the hint header.
    show(createBottomSheetDialog {
      title(hint.header)
      description(hint.body)
      htmlFormatted()
    }, "hint_tag")
  }
}
