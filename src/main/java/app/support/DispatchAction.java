/*
 * Adapts an AnimatedDrawable to CompositionTask. Kind 0 calls playAnimation and any other kind
 * calls resumeAnimation; the LayerLookup passed to run is ignored.
 */
package app.support;

public final class DispatchAction implements CompositionTask {
    public final int kind;
    public final AnimatedDrawable target;

    public DispatchAction(AnimatedDrawable animatedDrawable, int i) {
        this.kind = i;
        this.target = animatedDrawable;
    }

    @Override
    public final void run(LayerLookup layerLookup) {
        switch (this.kind) {
            case 0:
                this.target.playAnimation();
                return;
            default:
                this.target.resumeAnimation();
                return;
        }
    }
}
