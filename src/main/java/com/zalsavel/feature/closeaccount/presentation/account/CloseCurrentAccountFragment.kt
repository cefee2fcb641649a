/*
 * Screen for closing one current account. It reads bankProductId from its navigation arguments and
 * installs a DI scope keyed by that id. It then takes its view model from inside that scope, so
 * the view model is built for that account.
 */
package com.zalsavel.feature.closeaccount.presentation.account

import androidx.navigation.fragment.navArgs
import com.zalsavel.feature.closeaccount.di.CloseCurrentAccountScope
import com.zalsavel.feature.closeaccount.presentation.CloseAccountFragment
import javax.inject.Inject

class CloseCurrentAccountFragment @Inject constructor(
    private val scope: CloseCurrentAccountScope
) : CloseAccountFragment() {

    override val navigationArguments: CloseCurrentAccountFragmentArgs by navArgs<CloseCurrentAccountFragmentArgs>()

    public override lateinit var viewModel: CloseCurrentAccountViewModel

    /**
     * viewModel is assigned only inside the install block, so reading the lateinit property before
     * installScope has run throws.
     */
    override fun installScope() {
        scope.install(this, navigationArguments.bankProductId) {
            viewModel = getInstance(CloseCurrentAccountViewModel::class.java, null)
        }
    }
}
