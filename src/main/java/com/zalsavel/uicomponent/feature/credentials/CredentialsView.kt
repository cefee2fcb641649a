/*
 * Displays a recipient name, a hint, a loading indicator or an error inside an Epoxy list, driven
 * by CredentialsViewState. setState switches the state delegate to the matching view group and
 * then writes the name or error text. Two optional lambdas, set through Epoxy callback props, are
 * invoked by the reload and error-info icons, and the error's hasInfoIcon flag decides which of
 * those icons is visible.
 */
package com.zalsavel.uicomponent.feature.credentials

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegateImpl
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewRecipientCredentialsBinding
import com.zalsavel.uicomponent.feature.credentials.CredentialsViewState.Status.Error
import com.zalsavel.uicomponent.feature.credentials.CredentialsViewState.Status.Hint
import com.zalsavel.uicomponent.feature.credentials.CredentialsViewState.Status.Info
import com.zalsavel.uicomponent.feature.credentials.CredentialsViewState.Status.Loading

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CredentialsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    private val binding: ViewRecipientCredentialsBinding = inflate(
        ViewRecipientCredentialsBinding::class,
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Each of the four statuses has its own view group here; Hint is shown through the stub slot.
     */
    private val stateDelegate = ViewStateDelegateImpl(
        contentViews = listOf(binding.containerInfo),
        loadingViews = listOf(binding.progressBar),
        stubViews = listOf(binding.containerHint),
        errorViews = listOf(binding.containerError)
    )

    /**
     * Both lambdas are read at click time, so replacing them after init takes effect without
     * rewiring the click handlers; null makes a click a no-op.
     */
    private var reloadListener: (() -> Unit)? = null
    private var errorInfoListener: (() -> Unit)? = null

    init {
        setBackgroundColor(requireColorFromAttr(R.attr.color_gray_10))

        binding.imageReload.setOnSingleClickListener {
            reloadListener?.invoke()
        }

        binding.imageErrorInfo.setOnSingleClickListener {
            errorInfoListener?.invoke()
        }
    }

    fun getReloadListener(): (() -> Unit)? = reloadListener

    fun getErrorInfoListener(): (() -> Unit)? = errorInfoListener

    @CallbackProp
    fun setReloadListener(listener: (() -> Unit)?) {
        this.reloadListener = listener
    }

    @CallbackProp
    fun setErrorInfoListener(listener: (() -> Unit)?) {
        this.errorInfoListener = listener
    }

    @ModelProp
    fun setState(state: CredentialsViewState) {
        when (val status = state.status) {
            is Info -> setInfoState(info = status)
            is Error -> setErrorState(error = status)
            Hint -> showHintState()
            Loading -> showLoadingState()
        }
    }

    private fun showHintState() {
        stateDelegate.showStub()
    }

    private fun showLoadingState() {
        stateDelegate.showLoading()
    }

    private fun setErrorState(error: Error) {
        stateDelegate.showError()

        binding.textError.text = error.errorText
        // Exactly one icon shows: hasInfoIcon true shows the info icon and hides reload, false
        // (the default) shows reload and hides the info icon.
        binding.imageErrorInfo.isGone = !error.hasInfoIcon
        binding.imageReload.isGone = error.hasInfoIcon
    }

    private fun setInfoState(info: Info) {
        stateDelegate.showContent()

        // Only userName from Info is bound here.
        binding.textClientName.text = info.userName
    }
}
