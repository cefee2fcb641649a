/*
 * Keeps the checkbox/radio preview's state in LiveData, starting from a lazily built default. Each
 * control method replaces the whole state with a copy that has one field changed. Click and toggle
 * methods also offer a MessageEvent to the inherited eventsQueue. Observers get the state through
 * viewState, which drops an emission that equals the previous one.
 */
package com.zalsavel.design.kit.demo.details.presentation.delegates.checkboxradio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioView
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioViewState
import com.zalsavel.design.kit.demo.R
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.resources.DrawableResource
import com.zalsavel.library.resources.EMPTY
import com.zalsavel.library.resources.toTextResource
import javax.inject.Inject

class CheckboxRadioPreviewViewModel @Inject constructor() : BaseViewModel() {

    private val initialStateLazy = androidLazy {
        CheckboxRadioViewState(
            isChecked = false,
            title = "Заголовок".toTextResource(),
            description = "Описание".toTextResource(),
            size = CheckboxRadioView.Size.SMALL,
            toggleType = CheckboxRadioView.ToggleType.CHECKBOX,
            isFullClickable = true
        )
    }

    /**
     * The initializer calls createInitialState, which reads initialStateLazy. That field must stay
     * declared above this line, because property initializers run top to bottom and the lazy would
     * still be unset here.
     */
    private val viewStateLiveData = MutableLiveData(createInitialState())
    /**
     * Every method below reads the current state from this property and writes its copy back
     * through it, so the change reaches viewStateLiveData.
     */
    private var _viewState by viewStateLiveData.delegate()
    /**
     * Because of distinctUntilChanged, a copy equal to the current state (for example
     * sizeChanged(false) while the size is already SMALL) notifies no observer.
     */
    val viewState: LiveData<CheckboxRadioViewState> = viewStateLiveData.distinctUntilChanged()

    private fun createInitialState() = initialStateLazy.value

    fun descriptionChanged(description: String) {
        _viewState = _viewState.copy(description = description.toTextResource())
    }

    fun iconVisibilityChanged(isVisible: Boolean) {
        // Hiding the icon stores DrawableResource.EMPTY rather than null.
        _viewState = _viewState.copy(icon = if (isVisible) DrawableResource.fromRes(R.drawable.icon_24_info) else DrawableResource.EMPTY)
    }

    fun infoButtonClicked() {
        eventsQueue.offer(MessageEvent("Клик по информационной иконке"))
    }

    fun linkClicked(link: String) {
        eventsQueue.offer(MessageEvent("Клик по линку \"$link\""))
    }

    fun loadingChanged(isLoading: Boolean) {
        _viewState = _viewState.copy(isLoading = isLoading)
    }

    fun sizeChanged(isBig: Boolean) {
        _viewState = _viewState.copy(size = if (isBig) CheckboxRadioView.Size.BIG else CheckboxRadioView.Size.SMALL)
    }

    fun textClickableChanged(isTextClickable: Boolean) {
        // The flag is inverted. textClickableChanged(true) sets isFullClickable to false, and
        // textClickableChanged(false) sets it to true.
        _viewState = _viewState.copy(isFullClickable = !isTextClickable)
    }

    fun titleChanged(title: String) {
        _viewState = _viewState.copy(title = title.toTextResource())
    }

    fun typeChanged(isRadio: Boolean) {
        _viewState = _viewState.copy(toggleType = if (isRadio) CheckboxRadioView.ToggleType.RADIO else CheckboxRadioView.ToggleType.CHECKBOX)
    }

    /**
     * Records the new checked value and also posts a message naming which way it toggled.
     */
    fun viewToggled(isChecked: Boolean) {
        _viewState = _viewState.copy(isChecked = isChecked)
        eventsQueue.offer(MessageEvent("Тогл ${if (isChecked) "выбран" else "не выбран"}"))
    }
}
