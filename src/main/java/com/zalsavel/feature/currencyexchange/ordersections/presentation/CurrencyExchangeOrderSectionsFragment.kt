/*
 * Shows one tappable section with a title, description and icon; a tap goes to the view model,
 * which opens the currency exchange orders screen. The fragment is resolved from a parent
 * Toothpick scope. Its installScope hands it to the screen scope, whose callback fills viewModel.
 * initViews reads that lateinit field, so installScope must run before onViewCreated, or an
 * UninitializedPropertyAccessException is thrown.
 */
package com.zalsavel.feature.currencyexchange.ordersections.presentation

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.R
import com.zalsavel.feature.currencyexchange.ordersections.di.CurrencyExchangeOrderSectionsScope
import com.zalsavel.feature.databinding.FragmentCurrencyExchangeOrderSectionsBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import javax.inject.Inject
import toothpick.Scope

class CurrencyExchangeOrderSectionsFragment @Inject constructor(
    private val scope: CurrencyExchangeOrderSectionsScope
) : BaseFragment(R.layout.fragment_currency_exchange_order_sections) {

    /**
     * Assigned only inside the installScope callback.
     */
    private lateinit var viewModel: CurrencyExchangeOrderSectionsViewModel

    /**
     * The lambda supplies the fragment's root view, which Fragment.view exposes only while the
     * view exists.
     */
    private val bindingDelegate = ViewBindingDelegate(
        this,
        FragmentCurrencyExchangeOrderSectionsBinding::class
    ) { view }

    private val binding: FragmentCurrencyExchangeOrderSectionsBinding by bindingDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    /**
     * The lookup goes through the ViewModelProvider binding installed by the scope, so a recreated
     * fragment gets the stored instance back.
     */
    override fun installScope() = scope.install(this) {
        viewModel = it.getInstance(CurrencyExchangeOrderSectionsViewModel::class.java, null)
    }

    private fun initViews() {
        binding.viewSectionRequests.apply {
            setTitle(getString(R.string.currency_exchange_order_sections_header))
            setDescription(
                getString(R.string.currency_exchange_order_sections_description)
            )
            setImage(R.drawable.icon_currency_exchange_request_40dp)
            setOnClickListener(viewModel::sectionExchangeOrderRequested)
        }
    }

    companion object {
        /**
         * The fragment is resolved rather than constructed, so Toothpick injects
         * CurrencyExchangeOrderSectionsScope with this scope as its parentScope.
         */
        fun newInstance(parentScope: Scope): CurrencyExchangeOrderSectionsFragment {
            return parentScope.getInstance(CurrencyExchangeOrderSectionsFragment::class.java, null)
        }
    }
}
