/*
 * Renders the confirmation shown after a physical card order: a title with the order number and a
 * description that depends on the delivery type. The view model comes from the injected scope in
 * installScope and is lateinit, so the back-press callback and the view wiring rely on that having
 * run first. onViewCreated sets insets and the button, then routes the result LiveData into
 * showResult and the view model's events queue into onEvent. System back and the Understood button
 * both call navigateBackRequested, so both leave the screen the same way.
 */
package com.zalsavel.feature.cardorderv2.physicalcardordersuccess.presentation

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import android.view.View
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.R
import com.zalsavel.feature.cardorderv2.physicalcardordersuccess.di.PhysicalCardOrderSuccessScope
import com.zalsavel.feature.cardorderv2.physicalcardordersuccess.presentation.entity.PhysicalCardOrderSuccessResultUiEntity
import com.zalsavel.feature.databinding.FragmentPhysicalCardOrderSuccessBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import javax.inject.Inject

class PhysicalCardOrderSuccessFragment @Inject constructor(
    private val scope: PhysicalCardOrderSuccessScope
) : BaseFragment(R.layout.fragment_physical_card_order_success) {

    //region View model
    private lateinit var viewModel: PhysicalCardOrderSuccessViewModel
    //endregion

    //region Binding
    private val bindingDelegate = ViewBindingDelegate(this, FragmentPhysicalCardOrderSuccessBinding::class) { view }
    /**
     * Reads go through the delegate, which binds to the fragment's current view, so binding is
     * touched only from onViewCreated and from the view-scoped observer.
     */
    private val binding: FragmentPhysicalCardOrderSuccessBinding by bindingDelegate
    //endregion

    //region Protected functions
    override fun installScope() {
        scope.install(this) {
            // Resolves the view model from the screen's scope with no name qualifier; this is the
            // only place viewModel is assigned.
            viewModel = getInstance(PhysicalCardOrderSuccessViewModel::class.java, null)
        }
    }
    //endregion

    //region Overridden functions
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Replaces the default system back behavior, so back pops to the products screen exactly
        // like the Understood button.
        addOnBackPressedCallback {
            viewModel.navigateBackRequested()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Bound to viewLifecycleOwner so showResult stops receiving values once the view and its
        // binding are gone; a newly created view gets the latest result again when it starts
        // observing.
        viewModel.physicalCardOrderSuccessResult.observe(viewLifecycleOwner, ::showResult)
        observe(this, viewModel.eventsQueue, ::onEvent)
    }
    //endregion

    //region Private functions
    private fun initViews() {
        binding.root.addVerticalSystemWindowInsets()
        binding.buttonUnderstood.setOnSingleClickListener { viewModel.navigateBackRequested() }
    }

    private fun officeDeliveryDescription(officeAddress: String) = getString(
        R.string.card_order2_success_office_delivery_description,
        officeAddress
    )

    private fun showResult(entity: PhysicalCardOrderSuccessResultUiEntity) {
        binding.run {
            textTitle.text = getString(R.string.card_order2_success_title, entity.orderNumber)
            // Office delivery yields plain text containing the address; address delivery yields
            // styled text built by specificAddressDescription.
            textDescription.text = when (entity) {
                is PhysicalCardOrderSuccessResultUiEntity.OfficeDeliveryResultUiEntity ->
                    officeDeliveryDescription(entity.officeAddress)
                is PhysicalCardOrderSuccessResultUiEntity.SpecificAddressDeliveryResultUiEntity -> specificAddressDescription(
                    weekDay = entity.weekDay,
                    date = entity.date,
                    fromTime = entity.fromTime,
                    toTime = entity.toTime,
                    address = entity.address
                )
            }
        }
    }

    private fun specificAddressDescription(
        weekDay: String,
        date: String,
        fromTime: String,
        toTime: String,
        address: String
    ): SpannedString {
        val textDescription = getString(
            R.string.card_order2_success_specific_address_delivery_description,
            weekDay,
            date,
            fromTime,
            toTime,
            address
        )
        // The styled builder is copied into an immutable SpannedString before it is handed to the
        // TextView.
        return SpannableStringBuilder()
            .apply {
                append(textDescription)
                // The base style covers the whole description; the two spans below override it on
                // the highlighted parts.
                setSpan(
                    TextAppearanceSpan(context, R.style.TextAppearance_Openbank_H4N),
                    0,
                    textDescription.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The second style runs from the first occurrence of date to the end of the first
                // occurrence of toTime, so the date, both times and the words between them are
                // highlighted; for example, date at index 20 and a five-character toTime at index
                // 40 give the range 20 until 45.
                setSpan(
                    TextAppearanceSpan(context, R.style.TextAppearance_Openbank_H4M),
                    textDescription.indexOf(date),
                    textDescription.indexOf(toTime) + toTime.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Highlights the first occurrence of address, with the end index exclusive.
                setSpan(
                    TextAppearanceSpan(context, R.style.TextAppearance_Openbank_H4M),
                    textDescription.indexOf(address),
                    textDescription.indexOf(address) + address.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.let(::SpannedString)
    }
    //endregion
}
