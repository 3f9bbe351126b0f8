package app.support

import androidx.databinding.ViewDataBinding

/**
 * A screen the security scan is entered from: ActionLambda2 kind 5 opens SecurityFragment on top
 * of it.
 */
abstract class SecurityEntryFragment<VDB : ViewDataBinding> : BaseBindingFragment<VDB>()
