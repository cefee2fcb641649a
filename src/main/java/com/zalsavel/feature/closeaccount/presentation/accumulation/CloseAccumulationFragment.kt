/*
 * Fragment for closing an accumulation account: it reads its navigation arguments, installs a
 * scope bound to itself and those arguments, and takes its view model from that scope.
 */
package com.zalsavel.feature.closeaccount.presentation.accumulation

import androidx.navigation.fragment.navArgs

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.feature.closeaccount.di.CloseAccumulationScope
import com.zalsavel.feature.closeaccount.presentation.CloseAccountFragment

import javax.inject.Inject

class CloseAccumulationFragment @Inject constructor(
	private val scope: CloseAccumulationScope,
) : CloseAccountFragment() {

	override lateinit var viewModel: CloseAccumulationViewModel

	override val navigationArguments: CloseAccumulationFragmentArgs by navArgs()

	override fun installScope() {
		scope.install(
			fragment = this,
			args = navigationArguments,
		) {
			// The view model is assigned only inside this install callback, so viewModel must not
			// be read before installScope runs.
			viewModel = getInstance(CloseAccumulationViewModel::class.java, null)
		}
	}
}
