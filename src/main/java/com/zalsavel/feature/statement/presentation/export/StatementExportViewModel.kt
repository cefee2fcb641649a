/*
 * On creation, fetches export metadata for the given export data, then downloads the PDF and keeps
 * the file and its load state in one LiveData-held view state. Export errors either open an error
 * screen or queue a retryable fullscreen error. Save and send queue events only once a file
 * exists, and clearing the model runs clearDownloadedPdfDocument.
 */
package com.zalsavel.feature.statement.presentation.export

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.FullscreenErrorEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.statement.LocalStatementNavigator
import com.zalsavel.feature.statement.R
import com.zalsavel.feature.statement.StatementEvent
import com.zalsavel.feature.statement.data.network.entity.PdfDocumentNetworkException
import com.zalsavel.feature.statement.domain.ClearDownloadedPdfDocumentInteractor
import com.zalsavel.feature.statement.domain.DownloadPdfDocumentInteractor
import com.zalsavel.feature.statement.domain.GetStatementExportInteractor
import com.zalsavel.feature.statement.domain.entity.StatementExport
import com.zalsavel.library.date.asSimpleDateTimeOrNull
import com.zalsavel.library.resources.ResourceReader
import java.io.File
import javax.inject.Inject
import org.joda.time.format.DateTimeFormat
import timber.log.Timber

class StatementExportViewModel @Inject constructor(
	private val referenceExportInteractor: GetStatementExportInteractor,
	private val args: StatementExportFragmentArgs,
	private val navigator: LocalStatementNavigator,
	private val downloadPdfDocument: DownloadPdfDocumentInteractor,
	private val clearDownloadedPdfDocument: ClearDownloadedPdfDocumentInteractor,
	private val resourceReader: ResourceReader
) : BaseViewModel() {

	private val stateLiveData: MutableLiveData<StatementExportViewState> = MutableLiveData(StatementExportViewState())

	private val stateDelegate = stateLiveData.delegate()
	private var state by stateDelegate

	/**
	 * Emits only when the file or its load state changes, since the view state is mapped to a Pair
	 * and repeats are dropped; an errorCode change alone never emits.
	 */
	val downloadState: LiveData<Pair<File?, LcenState<Unit>>> = stateLiveData
		.map { Pair(it.document, it.documentState) }
		.distinctUntilChanged()

	init {
		requestPdfDocumentData()
	}

	private fun currentState(): StatementExportViewState = state

	private fun applyState(newState: StatementExportViewState) {
		state = newState
	}

	private fun downloadDocument(export: StatementExport) {
		// Falls back to a date-based name when the export gives no file name.
		autoDispose(downloadPdfDocument(export.fileUrl, export.fileName ?: buildFileName())
			.subscribe({
				// Copies the current state, so errorCode is kept, while document and documentState
				// both come from the same download result.
				applyState(currentState().copy(document = it.asContentOrNull(), documentState = it.mapContentUnit()))
			}, { Timber.e(it) }))
	}

	private fun buildFileName(): String {
		val formatter = DateTimeFormat.forPattern("dd-MM-yyyy")
		// A date that is missing or does not parse becomes empty, giving a name such as
		// Acme_<from>_.pdf.
		val from = args.exportData.from.asSimpleDateTimeOrNull()?.toString(formatter).orEmpty()
		val to = args.exportData.to.asSimpleDateTimeOrNull()?.toString(formatter).orEmpty()
		return "Acme_${from}_${to}.pdf"
	}

	private fun requestPdfDocumentData() {
		autoDispose(referenceExportInteractor(args.exportData)
			.subscribe({
				setState(it)
			}, { Timber.e(it) }))
	}

	private fun setState(state: LcenState<StatementExport>) {
		// Only Content starts the download, and Loading or any other state is ignored; errors
		// other than PdfDocumentNetworkException are logged nowhere and queue no event.
		when (state) {
			is LcenState.Content -> downloadDocument(state.value)
			is LcenState.Error -> {
				val error = state.value
				if (error is PdfDocumentNetworkException) {
					handleExportError(error)
				}
			}
			else -> {
			}
		}
	}

	private fun handleExportError(e: PdfDocumentNetworkException) {
		// The too-large-file code opens a dedicated screen, while every other code shows a
		// fullscreen error whose retry repeats the whole fetch and download.
		when (e.code) {
			"EXCEPTION_REFERENCE_TOO_LARGE_FILE" -> {
				navigator.pushErrorScreen(args.exportData)
			}
			else -> {
				eventsQueue.offer(FullscreenErrorEvent(
					resourceReader.getString(R.string.statement),
					e.message ?: resourceReader.getString(R.string.available_documents_error_title),
					::requestPdfDocumentData
				))
			}
		}
	}

	/**
	 * The clear call's subscription is not kept because the model is ending; only its errors are
	 * logged.
	 */
	@SuppressLint("CheckResult")
	override fun onCleared() {
		clearDownloadedPdfDocument()
			.subscribe({

			}, {
				Timber.e(it)
			})
		super.onCleared()
	}

	/**
	 * Does nothing until a download has produced a file; the queued event carries that file.
	 */
	fun saveDocument() {
		currentState().document?.let {
			eventsQueue.offer(StatementEvent.SavePdfDocument(it))
		}
	}

	fun sendDocument() {
		currentState().document?.let {
			eventsQueue.offer(StatementEvent.SendPdfDocument(it))
		}
	}
}
