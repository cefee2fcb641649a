/*
 * Keeps one WebViewViewState for the web screen, seeded from the navigation args with loading on.
 * It exposes the title, URL and loading flag as separate LiveData. Each one goes through
 * distinctUntilChanged, so a state copy that only changes isLoading does not re-emit the title or
 * the URL. Progress updates rewrite the state, and URL checks push events.
 */
package com.zalsavel.feature.presentation.web

import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import javax.inject.Inject

class WebViewViewModel @Inject constructor(
    private val fragmentArgs: WebViewFragmentArgs
) : BaseViewModel() {

    private val stateData: MutableLiveData<WebViewViewState> = MutableLiveData(createInitialState())
    private val toolbarTitleData: LiveData<String> = stateData.map { it.toolbarTitle }.distinctUntilChanged()
    private val loadingData: LiveData<Boolean> = stateData.map { it.isLoading }.distinctUntilChanged()
    private val urlData: LiveData<String> = stateData.map { it.url }.distinctUntilChanged()

    private var state: WebViewViewState by stateData.delegate()

    private fun createInitialState(): WebViewViewState {
        val title = fragmentArgs.title
        val url = fragmentArgs.url
        return WebViewViewState(
            toolbarTitle = title,
            url = url,
            isLoading = true
        )
    }

    fun checkUrlAsFile(url: String) {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        // A path ending in doc.pdf yields pdf and raises the event, while a URL with no extension
        // yields a blank result and nothing is sent.
        val isValidFile = extension.isNullOrBlank().not()

        if (isValidFile) eventsQueue.offer(ShowUrlAsFile(url))
    }

    val toolbarTitle: LiveData<String>
        get() = toolbarTitleData

    val url: LiveData<String>
        get() = urlData

    val isLoading: LiveData<Boolean>
        get() = loadingData

    fun pageProgressChanged(progress: Int) {
        // A progress of 42 sets isLoading to true, and 100 sets it to false.
        state = state.copy(isLoading = progress < 100)
    }
}
