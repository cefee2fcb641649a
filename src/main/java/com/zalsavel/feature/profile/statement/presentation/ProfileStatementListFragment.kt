/*
 * Shows statements in a vertical list under a toolbar, with an error view and modal progress.
 * installScope takes the view model from the injected scope. onViewCreated then sets up the
 * toolbar and insets and observes two view-model streams: one toggles content, error and progress,
 * and the other rebuilds the list, whose row clicks come from a view-model map.
 */
package com.zalsavel.feature.profile.statement.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.profile.R
import com.zalsavel.feature.profile.databinding.FragmentProfileStatementListBinding
import com.zalsavel.feature.profile.databinding.ItemProfileStatementBinding
import com.zalsavel.feature.profile.statement.di.ProfileStatementScope
import com.zalsavel.feature.profile.statement.presentation.entity.ProfileStatementUiEntity
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class ProfileStatementListFragment @Inject internal constructor(
    internal val scope: ProfileStatementScope
) : BaseFragment(R.layout.fragment_profile_statement_list) {

    private val binding: FragmentProfileStatementListBinding by viewBinding()

    /**
     * Assigned in installScope; any read before that call throws
     * UninitializedPropertyAccessException, including the observers and the row click lookups.
     */
    lateinit var viewModel: ProfileStatementListViewModel

    private fun initViews() {
        binding.toolbar.init(title = getString(R.string.profile_statement_title),
            tintColor = getColor(R.color.black))
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
    }

    /**
     * Runs on every statements emission and installs a fresh adapter over the whole list each
     * time, reapplying the layout setup rather than updating the existing adapter.
     */
    private fun renderRecycler(statements: List<ProfileStatementUiEntity>) {
        with(binding.referencesRecycler) {
            setVertical()
            setHasFixedSize(true)
            adapter = itemsAdapter(statements) { statement ->
                bind<ItemProfileStatementBinding>(R.layout.item_profile_statement) {
                    with(referenceTitle) {
                        text = statement.title
                        docImage.setImageResource(statement.imageId)
                        // The listener is looked up with the statement itself as the key and
                        // attached only to the title view; a statement with no map entry gets no
                        // click handler.
                        viewModel.getStatementListenerMap()[statement]?.let(this::setOnSingleClickListener)
                    }
                }
            }
        }
    }

    /**
     * Each flag follows the state's type: Content shows the group, Error the error view, and
     * Loading the modal progress; any other state turns all three off.
     */
    private fun renderLcenState(lcenState: LcenState<Unit>) = with(binding) {
        contentGroup.isVisible = lcenState is LcenState.Content
        errorView.isVisible = lcenState is LcenState.Error
        showModalProgress = lcenState is LcenState.Loading
    }

    override fun installScope() {
        scope.install(this) { viewModel = getInstance(ProfileStatementListViewModel::class.java, null) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewModel.getLcenState().observe(viewLifecycleOwner, Observer { renderLcenState(it) })
        viewModel.getStatements().observe(viewLifecycleOwner, Observer { renderRecycler(it) })
    }
}
