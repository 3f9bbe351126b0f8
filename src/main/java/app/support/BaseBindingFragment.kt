package app.support

import androidx.databinding.ViewDataBinding

/**
 * Base of the feature screens: a BaseScreenFragment (binding, header, permission requests, the
 * feature router openFunctionScreen, showScreen and popSafely) under the name the screens use.
 */
abstract class BaseBindingFragment<VDB : ViewDataBinding> : BaseScreenFragment<VDB>()
