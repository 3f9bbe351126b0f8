package app.support;

import java.lang.reflect.Method;
import kotlin.random.Random;

public class SuppressedExceptionHelper {
    public void addSuppressedException(Throwable throwable, Throwable exception) {
        try {
            // The method is looked up by reflection and may be missing.
            Method method = ReflectionHolder.addSuppressed;
            // When the lookup failed, the second exception is not recorded and no error is raised.
            if (method != null) {
                method.invoke(throwable, exception);
            }
        } catch (Throwable thrown) {
            // Failures from invoke, such as InvocationTargetException, are rethrown as they are,
            // unchecked.
            throw sneakyThrow(thrown);
        }
    }

    public Random createReporter() {
        return new DefaultRandom();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
