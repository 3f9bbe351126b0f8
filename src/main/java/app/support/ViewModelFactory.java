/*
 * Builds ViewModels by reflection through the model class's public no-argument constructor; the
 * context it is given is kept in a field.
 */
package app.support;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Context context;

    public ViewModelFactory(Context context) {
        this.context = context;
    }

    @Override
    public ViewModel create(Class cls) {
        try {
            Intrinsics.checkNotNullParameter(cls, "modelClass");
            try {
                // getConstructor() only finds a public no-argument constructor; without one,
                // NoSuchMethodException reaches the outer catch and is rethrown unchanged.
                Object newInstance = cls.getConstructor().newInstance();
                Intrinsics.checkNotNullExpressionValue(newInstance, "modelClass.getConstructor().newInstance()");
                // A class that is not a ViewModel fails this cast with ClassCastException.
                return (ViewModel) newInstance;
            } catch (InstantiationException e2) {
                // Instantiation failures become a RuntimeException built from the cause's message
                // and the exception type name, which the outer catch rethrows as is.
                throw new RuntimeException(MapUtils.concatStrings(e2.getMessage(), " InstantiationException"));
            } catch (IllegalArgumentException e5) {
                throw new RuntimeException(MapUtils.concatStrings(e5.getMessage(), " IllegalArgumentException"));
            }
        } catch (Throwable thrown) {
            // other reflection failures propagate unwrapped
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Type erasure makes the cast to T unchecked, so any Throwable, checked or not, is thrown
     * without a throws clause. The return type only lets callers write throw, since the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
