package com.solroto.base.vm

import androidx.lifecycle.ViewModel

/** The view model of a [VMActivity], [VMFragment] or [VMDialogFragment]; found from their type arguments. */
open class BaseViewModel : ViewModel()
