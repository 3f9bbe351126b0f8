/*
 * Collects property animations for groups of views and starts them as one AnimatorSet. Each
 * builder adds animators to its own list, and start reads every builder's list, so all property
 * calls must come before start.
 */
package app.support

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * Property animations of several views run together: each builder adds its animators, start plays
 * them all with the chain's duration, each repeated repeatCount times.
 */
class AnimationChain {
    val builders = ArrayList<AnimationChainBuilder>()
    /**
     * 0 plays each animator once; ValueAnimator.INFINITE loops it.
     */
    var repeatCount = 0
    var duration = 0L

    fun start() {
        val animators = ArrayList<Animator>()
        for (builder in builders) {
            for (animator in builder.animators) {
                (animator as? ValueAnimator)?.repeatCount = repeatCount
                animators.add(animator)
            }
        }
        AnimatorSet().apply {
            playTogether(animators)
            // The set's duration replaces each child's own; with the default 0, every animation
            // jumps straight to its end value.
            duration = this@AnimationChain.duration
            start()
        }
    }
}

/** Animates one property through the given values on every view it holds. */
class AnimationChainBuilder(val chain: AnimationChain, private val views: Array<View?>) {
    val animators = ArrayList<Animator>()

    fun property(name: String, values: FloatArray): AnimationChainBuilder {
        for (view in views) {
            if (view != null) {
                animators.add(ObjectAnimator.ofFloat(view, name, *values))
            }
        }
        return this
    }
}
