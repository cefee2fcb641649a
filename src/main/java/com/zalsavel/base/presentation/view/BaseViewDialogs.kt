package com.zalsavel.base.presentation.view

import androidx.fragment.app.DialogFragment

/** Shows [dialog] under [tag] the way this view shows its dialogs. */
fun BaseView.show(dialog: DialogFragment, tag: String) = dialog.show(tag)
