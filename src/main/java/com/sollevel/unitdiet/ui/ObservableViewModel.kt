/*
 * Bindings register their callbacks through the add and remove methods. A subclass calls
 * notifyPropertyChanged with a BR id after it changes a value.
 */
package com.sollevel.unitdiet.ui

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

/**
 * A ViewModel that bindings can observe: notifyPropertyChanged tells them a @Bindable changed.
 */
open class ObservableViewModel : ViewModel(), Observable {

    private val callbacks = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        // The third argument is unused here and passed as null. fieldId BR._all tells observers
        // that every property may have changed.
        callbacks.notifyCallbacks(this, fieldId, null)
    }
}
