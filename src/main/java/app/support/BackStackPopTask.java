/*
 * Pops the back stack of the activity that hosts a fragment, down to a named entry, using the
 * given flags. Kind 0 pops at once with popBackStackImmediate, and every other kind queues the pop
 * with popBackStack. If the fragment has no activity, nothing happens. Any exception from the pop
 * is caught and dropped, so run does not throw from it.
 */
package app.support;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

public final class BackStackPopTask implements Runnable {
    /**
     * Only 0 is handled specially; any other value takes the queued branch.
     */
    public final int kind;
    public final BaseBindingFragment fragment;
    public final String backStackName;
    public final int flags;

    public BackStackPopTask(BaseBindingFragment fragment, String backStackName, int flags, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.backStackName = backStackName;
        this.flags = flags;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    Fragment host = this.fragment;
                    String name = this.backStackName;
                    int popFlags = this.flags;
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    try {
                        FragmentActivity activity = host.getActivity();
                        if (activity != null) {
                            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                            if (supportFragmentManager != null) {
                                // Pops synchronously. A failure, such as a call made while
                                // transactions are already running, is swallowed by the catch
                                // below.
                                supportFragmentManager.popBackStackImmediate(name, popFlags);
                            }
                        }
                    } catch (Exception e) {}
                    return;
                }
            default:
                {
                    Fragment host = this.fragment;
                    String name = this.backStackName;
                    int popFlags = this.flags;
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    try {
                        FragmentActivity activity = host.getActivity();
                        if (activity != null) {
                            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                            if (supportFragmentManager != null) {
                                // Only enqueues the pop, which takes effect later on the main
                                // thread.
                                supportFragmentManager.popBackStack(name, popFlags);
                            }
                        }
                    } catch (Exception e) {}
                    return;
                }
        }
    }
}
