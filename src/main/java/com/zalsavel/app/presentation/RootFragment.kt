package com.zalsavel.app.presentation

import androidx.fragment.app.Fragment
import javax.inject.Inject

/**
 * The root graph's start destination (R.id.rootFragment): an empty screen under the splash blinds
 * that RootInternalNavigatorImpl pops when it opens the first screen.
 */
class RootFragment @Inject constructor() : Fragment()
