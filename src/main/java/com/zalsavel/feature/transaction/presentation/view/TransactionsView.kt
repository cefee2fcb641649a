/*
 * A FrameLayout that shows a paged list of product operations and switches among loading, content,
 * stub and error views through a ViewStateDelegate. renderTransactions maps each
 * TransactionsStateUiEntity case to one of those states, except ErrorToast and PageProgress, which
 * leave it as is. List updates and the paging preload indicator go to transactionsAdapter, posted
 * to the RecyclerView's message queue. Until an adapter is assigned, those adapter calls do
 * nothing because of the safe calls.
 */
package com.zalsavel.feature.transaction.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.feature.transaction.R
import com.zalsavel.feature.transaction.databinding.ViewTransactionsBinding
import com.zalsavel.feature.transaction.presentation.TransactionsStateUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate

class TransactionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewTransactionsBinding =
        ViewTransactionsBinding::class.inflate(LayoutInflater.from(context), this, true)
    /**
     * The delegate owns the visibility of the content, loading, stub, error and skeleton views;
     * each show* call below hands it one state to display.
     */
    private val stateDelegate: ViewStateDelegate = ViewStateDelegate(
        contentView = binding.transactions,
        loadingView = binding.progressTransactions,
        stubView = binding.stubTransactions,
        errorView = binding.errorTransactions,
        skeletonViews = listOf(binding.skeletonTransactions)
    )

    /**
     * Assigning a non-null adapter binds it to the RecyclerView; assigning null only clears the
     * field, so later list events are ignored while the old adapter stays bound.
     */
    var transactionsAdapter: ProductTransactionsAdapter? = null
        set(value) {
            field = value
            value?.assignTo(binding.transactions)
        }

    init {
        binding.transactions.setVertical()
    }

    fun renderTransactions(event: TransactionsStateUiEntity) {
        when (event) {
            is TransactionsStateUiEntity.EmptyProgress -> showLoadingState()
            is TransactionsStateUiEntity.EmptyError -> showTransactionsError()
            is TransactionsStateUiEntity.EmptyTransactions -> showEmptyStub()
            is TransactionsStateUiEntity.LoadedTransactions -> {
                showTransactions(event.transactions, event.isLoadingMore)
            }
            is TransactionsStateUiEntity.ErrorToast -> {
                // No change to the view state
            }
            is TransactionsStateUiEntity.PageProgress -> {
                // Only the adapter's preload indicator changes here; the delegate state stays
                // whatever was last shown, normally content.
                if (event.loading) {
                    showPreloadAsync()
                } else {
                    hidePreloadAsync()
                }
            }
            is TransactionsStateUiEntity.ResetTransactions -> {
                showResetStub()
            }
            is TransactionsStateUiEntity.RestrictedTransactions -> showRestrictedState()
        }
    }

    private fun showTransactionsError() {
        with(binding) {
            // The error view is shared with showRestrictedState, so each path sets title,
            // description and retry visibility itself to avoid keeping the other path's values.
            errorTransactionsView.title = context.getString(R.string.transactions_stub_transactions_error_title)
            errorTransactionsView.description = context.getString(R.string.transactions_stub_transactions_error_message)
            buttonTransactionErrorRetry.isVisible = true
        }
        stateDelegate.showError()
    }

    private fun showLoadingState() {
        stateDelegate.showLoading()
    }

    private fun showEmptyStub() {
        showStub(
            title = context.getString(R.string.stub_no_transactions_title),
            text = context.getString(R.string.stub_no_transactions_text)
        )
    }

    private fun showResetStub() {
        showStub(
            title = context.getString(R.string.transactions_empty_title),
            text = context.getString(R.string.transactions_empty_subtitle),
            isShowImage = false
        )
    }


    /**
     * Content is made visible first, then the adapter update is posted; posts run in the order
     * queued, so a later PageProgress hide lands after this list change.
     */
    private fun showTransactions(list: List<ProductOperation>, isMore: Boolean) {
        stateDelegate.showContent()
        binding.transactions.post {
            // When isMore is true the page is appended to the existing items; otherwise the whole
            // list is replaced.
            if (isMore) {
                transactionsAdapter?.addMoreTransactions(list)
            } else {
                transactionsAdapter?.setTransactions(list)
            }
        }
    }

    private fun showPreloadAsync() {
        binding.transactions.post { showPreloadNow() }
    }

    private fun showPreloadNow() {
        transactionsAdapter?.showPreload()
    }

    private fun hidePreloadAsync() {
        binding.transactions.post { hidePreloadNow() }
    }

    private fun hidePreloadNow() {
        transactionsAdapter?.hidePreload()
    }

    private fun showRestrictedState() {
        with(binding) {
            // Restricted access reuses the error view with an empty description and no retry
            // button, since retrying is not offered here.
            errorTransactionsView.title = context.getString(R.string.transactions_restricted_title)
            errorTransactionsView.description = ""
            buttonTransactionErrorRetry.isVisible = false
        }
        stateDelegate.showError()
    }

    /**
     * The image is shown by default; only the reset stub passes false to hide it, while the empty
     * stub keeps it.
     */
    private fun showStub(title: String?, text: String?, isShowImage: Boolean = true) {
        stateDelegate.showStub()
        binding.transactionsStub.binding.textTransactionsStubTitle.setNonNullOrHide(title)
        binding.transactionsStub.binding.textTransactionsStubText.setNonNullOrHide(text)
        binding.transactionsStub.binding.textTransactionsStubImage.isVisible = isShowImage
    }

}
