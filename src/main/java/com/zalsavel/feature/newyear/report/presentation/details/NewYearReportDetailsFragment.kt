/*
 * Shows a report page in a WebView and switches between content, loading and error views from the
 * view model's reportDetailsState. The view model's report LiveData supplies the page address.
 * Every page load goes through loadPage, so ReportWebViewClient records the requested URL before
 * the WebView starts loading. The client sends page state back to the view model and passes
 * followed links to the redirect callback. Back presses step through the WebView history first;
 * once it is empty, the WebView is destroyed and the view model is asked to navigate back.
 */
package com.zalsavel.feature.newyear.report.presentation.details

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.newyear.report.R
import com.zalsavel.feature.newyear.report.databinding.FragmentNewYearReportDetailsBinding
import com.zalsavel.feature.newyear.report.di.NewYearReportDetailsScope
import com.zalsavel.feature.newyear.report.domain.entity.NewYearReport
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.getColor
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Экран деталей новогоднего отчета.
 */
class NewYearReportDetailsFragment @Inject constructor(
    private val scope: NewYearReportDetailsScope,
) : BaseFragment(R.layout.fragment_new_year_report_details) {
    private val binding: FragmentNewYearReportDetailsBinding by ViewBindingDelegate(
        this,
        FragmentNewYearReportDetailsBinding::class,
    ) { view }

    /**
     * Assigned in initViews, which runs before the observers are registered, so
     * onReportDetailsStateChanged never sees it uninitialised.
     */
    private lateinit var stateDelegate: ViewStateDelegate
    private lateinit var viewModel: NewYearReportDetailsViewModel
    /**
     * Read inside the redirect lambda, which can only run after setupWebView has returned and this
     * field is set.
     */
    private lateinit var newYearReportWebViewClient: ReportWebViewClient
    /**
     * Set after initViews; the toolbar and system back paths both end in closeReport, which
     * disables it.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(NewYearReportDetailsViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Observers are bound to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        viewModel.report.observe(viewLifecycleOwner, ::onReportChanged)
        viewModel.reportDetailsState.observe(viewLifecycleOwner, ::onReportDetailsStateChanged)
        onBackPressedCallback = addOnBackPressedCallback { onBackPressed() }
    }

    private fun initViews() {
        with(binding) {
            // Установка слушателей раскладки.
            toolbarNewYearReportDetails.addTopSystemWindowInset()
            root.addBottomSystemWindowInset()

            // Инициализация тулбара.
            toolbarNewYearReportDetails.init(
                getString(R.string.new_year_report_result_fragment_title),
                R.drawable.icon_escape,
                getColor(R.color.white),
                onNavigationClick = ::onBackPressed,
            )

            // Установка слушателей кнопок.
            errorNewYearReportDetails.setErrorButtonListener {
                // A retry both refetches the report and reloads the current page; a new report
                // with a non-empty siteUrl then reaches onReportChanged and loads that page.
                viewModel.fetchReport()
                reloadReport()
            }

            // Установка делегата для определения текущего состояния экрана
            stateDelegate = ViewStateDelegate(
                contentViews = listOf(webviewNewYearReportDetails),
                loadingViews = listOf(loadingNewYearReportDetails),
                errorViews = listOf(errorNewYearReportDetails)
            )

            // Настройка вебвью.
            newYearReportWebViewClient = webviewNewYearReportDetails.setupWebView(
                onStateChanged = viewModel::updateWebPageState,
                onExternalRedirectListener = { url ->
                    when (url) {
                        "https://www.bank.example/", newYearReportWebViewClient.lastRequestedUrl -> {
                            // Reached when the link is the fixed root address or equals the URL
                            // last passed to loadPage, so asking again for the page just requested
                            // closes the screen instead of loading it.
                            closeReport()
                        }

                        else -> {
                            // Other links go through loadPage so lastRequestedUrl follows the new
                            // page.
                            loadPage(url)
                        }
                    }
                },
            )
        }
    }

    private fun destroyWebView() {
        val webView = binding.webviewNewYearReportDetails

        newYearReportWebViewClient.cancelTimeout()
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.clearHistory()
        webView.clearCache(true)
        webView.onPause()
        webView.removeAllViews()

        webView.destroy()
    }

    private fun loadPage(url: String) {
        // Recording the request before loadUrl lets the client match later callbacks against this
        // URL.
        newYearReportWebViewClient.startRequest(url)
        binding.webviewNewYearReportDetails.loadUrl(url)
    }

    private fun closeReport() {
        // Disabling the callback keeps later back presses from reaching onBackPressed, which would
        // touch a WebView that may already be destroyed.
        onBackPressedCallback.isEnabled = false
        viewModel.navigateBack()
    }

    private fun onBackPressed() {
        // Example: after following two links, the first two back presses return through those
        // pages and the third closes the screen.
        if (binding.webviewNewYearReportDetails.canGoBack()) {
            binding.webviewNewYearReportDetails.goBack()
        } else {
            destroyWebView()
            closeReport()
        }
    }

    /**
     * Перезагружает страницу с новыгодним отчетом.
     */
    private fun reloadReport() {
        stateDelegate.showLoading()
        // Clearing history before reload means a back press after a retry closes the screen rather
        // than returning to earlier entries.
        binding.webviewNewYearReportDetails.clearHistory()
        binding.webviewNewYearReportDetails.reload()
        // Reports Loading for the last requested URL, which reload fetches again.
        viewModel.updateWebPageState(webPageState = LcenState.Loading, url = newYearReportWebViewClient.lastRequestedUrl)
    }

    /**
     * Обработчик изменения отчета.
     *
     * @param report текущий отчет.
     */
    private fun onReportChanged(report: NewYearReport?) {
        val siteUrl = report?.siteUrl
        // A null report or a null or empty siteUrl leaves the current page and state unchanged.
        if (!siteUrl.isNullOrEmpty()) {
            loadPage(siteUrl)
            viewModel.updateWebPageState(webPageState = LcenState.Loading, url = siteUrl)
        }
    }

    /**
     * Обработчик изменения состояния получения отчета.
     *
     * @param state текущее состояние получения отчета.
     */
    private fun onReportDetailsStateChanged(state: LcenState<Unit>) {
        // The delegate shows only the view group that matches the state: WebView, progress or
        // error.
        stateDelegate.apply(state)
    }
}

/**
 * Настраивает WebView.
 *
 * @param onStateChanged callback вызываемый при изменении состояния WebView-страницы.
 * @param onExternalRedirectListener callback, вызываемый при переходе по ссылке.
 *
 * @return обработчик загрузки страницы WebView.
 */
@SuppressLint("SetJavaScriptEnabled")
private fun WebView.setupWebView(
    onStateChanged: (LcenState<Unit>, String) -> Unit,
    onExternalRedirectListener: (String) -> Unit,
): ReportWebViewClient {
    // Переключение настроек WebView для использования HTML отчета.
    settings.setSupportZoom(false)
    settings.builtInZoomControls = true
    settings.displayZoomControls = false
    // JavaScript and DOM storage are enabled so the HTML report can run its scripts and keep page
    // data.
    settings.javaScriptEnabled = true
    settings.javaScriptCanOpenWindowsAutomatically = true
    settings.domStorageEnabled = true

    // Установка обработчика загрузки страницы WebView для реагирования на состояние загруженной
    // страницы.
    val webViewClient = ReportWebViewClient(WeakReference(this), onStateChanged, onExternalRedirectListener)
    // The client holds the WebView only through a WeakReference, so the client does not keep the
    // view alive.
    this.webViewClient = webViewClient
    // The client is returned so the fragment can call startRequest, cancelTimeout and read
    // lastRequestedUrl.
    return webViewClient
}
