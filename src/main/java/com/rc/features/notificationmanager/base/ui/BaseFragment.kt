/*
 * Fragment counterpart of the dialog base that inflates the subclass's view binding in
 * onCreateView, clears it in onDestroyView, and in onViewCreated builds a
 * NotificationServiceToggle before calling onBindingReady. Because the helper is assigned first,
 * subclasses can use notificationListenerHelper inside onBindingReady. It stays null until the
 * first onViewCreated with a context, and it is not cleared when the view is destroyed.
 */
package com.rc.features.notificationmanager.base.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import notificationcore.NotificationServiceBuilder
import notificationtoggle.NotificationServiceToggle

abstract class BaseFragment<T : ViewBinding> : Fragment() {

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T

    private var _binding: T? = null
    val binding: T
        get() = _binding!!

    protected abstract fun onBindingReady(binding: T)

    private var _helper: NotificationServiceToggle? = null
    val notificationListenerHelper: NotificationServiceToggle?
        get() = _helper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = bindingInflater.invoke(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            _helper = NotificationServiceBuilder(it).build()
        }
        onBindingReady(binding)
    }
}
