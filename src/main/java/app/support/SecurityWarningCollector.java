/*
 * Coroutine body that asks the fragment's SecurityViewModel for file-security warnings about the
 * given app list and observes the returned LiveData with a SecurityObserver bound to the fragment.
 * invoke builds a new instance with the given continuation and runs invokeSuspend on it once.
 * create builds the same kind of instance for the coroutine machinery. The body never suspends, so
 * it finishes in one step and returns Unit.
 */
package app.support;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.calvetec.saver.viewmodel.SecurityViewModel;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SecurityWarningCollector extends SuspendLambda implements BinaryFunction {
    public final ArrayList appList;
    public final Context context;
    public final SecurityFragment fragment;

    public SecurityWarningCollector(SecurityFragment securityFragment, Context context, ArrayList arrayList, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = securityFragment;
        this.context = context;
        this.appList = arrayList;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        SecurityWarningCollector securityWarningCollector = new SecurityWarningCollector(this.fragment, this.context, this.appList, continuation2);
        Unit unit = Unit.INSTANCE;
        securityWarningCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SecurityWarningCollector(this.fragment, this.context, this.appList, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        SecurityViewModel securityViewModel = this.fragment.viewModel;
        // If the fragment has no view model yet, or the view model returns null, nothing is
        // observed.
        if (securityViewModel != null) {
            LiveData allFileSecurityWarnApp = securityViewModel.getAllFileSecurityWarnApp(this.context, this.appList);
            if (allFileSecurityWarnApp != null) {
                // Passing the fragment as LifecycleOwner makes LiveData deliver updates only while
                // the fragment is active and remove the observer when it is destroyed.
                allFileSecurityWarnApp.observe(this.fragment, new SecurityObserver(this.fragment, 2));
            }
        }
        return Unit.INSTANCE;
    }
}
