package com.frame.work.base

import androidx.lifecycle.ViewModel
import com.frame.work.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType
import java.lang.reflect.TypeVariable

/**
 * The view model class that a screen names as the first type argument of its base class, looked
 * up from [screen] towards the base; [BaseViewModel] when none names one.
 */
@Suppress("UNCHECKED_CAST")
internal fun viewModelClass(screen: Class<*>): Class<out ViewModel> {
    var type = screen.genericSuperclass
    while (type != null) {
        val raw = if (type is ParameterizedType) {
            val argument = when (val first = type.actualTypeArguments.firstOrNull()) {
                is Class<*> -> first
                is ParameterizedType -> first.rawType as? Class<*>
                is TypeVariable<*> -> first.bounds.firstOrNull() as? Class<*>
                else -> null
            }
            if (argument != null && ViewModel::class.java.isAssignableFrom(argument)) {
                return argument as Class<out ViewModel>
            }
            type.rawType as Class<*>
        } else {
            type as? Class<*> ?: break
        }
        type = raw.genericSuperclass
    }
    return BaseViewModel::class.java
}
