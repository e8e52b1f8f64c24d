/*
 * Base DialogFragment that inflates a view binding through the subclass-supplied bindingInflater
 * and keeps it only between onCreateView and onDestroyView. It hands the binding to onBindingReady
 * once the view exists. Reading binding outside that window throws, since the getter force-unwraps
 * the cleared field.
 */
package com.rc.features.notificationmanager.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseDialog<T : ViewBinding> : DialogFragment() {

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T

    private var _binding: T? = null
    val binding: T
        get() = _binding!!

    protected abstract fun onBindingReady(binding: T)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Dialogs built on this base are always made cancelable, reset on each view creation.
        isCancelable = true
        _binding = bindingInflater.invoke(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindingReady(binding)
    }
}
