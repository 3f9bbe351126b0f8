package app.support;

import android.view.View;

import com.mopub.nativeads.ClickInterface;
import com.mopub.nativeads.NativeClickHandler;

/**
 * Forward {@link ClickInterface#handleClick(android.view.View)} calls to the given
 * {@link ClickInterface}
 */
public class ClickForwarder implements View.OnClickListener {
    public final ClickInterface mClickInterface;

    /**
     * Construct a ClickForwarder with the given {@link ClickInterface} and
     * {@link NativeClickHandler}.
     */
    public ClickForwarder(final NativeClickHandler handler,
            final ClickInterface clickInterface) {
        // Only the click interface is kept. Every click reaches its handleClick with the clicked
        // view, whatever handler was passed.
        mClickInterface = clickInterface;
    }

    @Override
    public void onClick(final View view) {
        mClickInterface.handleClick(view);
    }
}
