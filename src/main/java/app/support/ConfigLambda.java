/*
 * One Kotlin single-argument lambda class whose variant, fixed per shared constant, picks the body
 * invoke runs: configuring the ACRA crash reporter, discarding a Boolean, keeping only
 * non-directory files, setting Firebase Remote Config fetch limits, testing for null, or passing a
 * line through unchanged.
 */
package app.support;

import com.dorbebex.nncell.nndcys.BuildConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.acra.config.CoreConfigurationBuilder;
import org.acra.data.StringFormat;

public final class ConfigLambda extends Lambda implements UnaryFunction, Function1 {
    public static final ConfigLambda DIRECTORY_FILTER = new ConfigLambda(3);
    public static final ConfigLambda DIRECTORY_FILTER_ALT = new ConfigLambda(4);
    public static final ConfigLambda DIRECTORY_FILTER_THIRD = new ConfigLambda(5);
    public static final ConfigLambda IGNORE_FLAG_ONE = new ConfigLambda(1);
    public static final ConfigLambda IGNORE_FLAG_TWO = new ConfigLambda(2);
    public static final ConfigLambda INIT_ACRA = new ConfigLambda(0);
    public static final ConfigLambda IS_NULL_CHECK = new ConfigLambda(7);
    public static final ConfigLambda LINE_IDENTITY = new ConfigLambda(8);
    public static final ConfigLambda REMOTE_CONFIG_SETTINGS = new ConfigLambda(6);
    // Selects which lambda body invoke() runs.
    public final int variant;

    public ConfigLambda(int i) {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes one argument.
        super(1);
        this.variant = i;
    }

    /**
     * All three branches give the same answer, true for anything that is not a directory, so a
     * file filter using variant 3, 4 or 5 drops folders.
     */
    public Boolean acceptsFile(File file) {
        switch (this.variant) {
            case 3:
                Intrinsics.checkNotNullParameter(file, "it");
                return Boolean.valueOf(!file.isDirectory());
            case 4:
                Intrinsics.checkNotNullParameter(file, "it");
                return Boolean.valueOf(!file.isDirectory());
            default:
                Intrinsics.checkNotNullParameter(file, "it");
                return Boolean.valueOf(!file.isDirectory());
        }
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                CoreConfigurationBuilder coreConfigurationBuilder = (CoreConfigurationBuilder) obj;
                // Receiver of the initAcra builder block: reports use the app's BuildConfig class,
                // are formatted as JSON and are sent even in development mode.
                Intrinsics.checkNotNullParameter(coreConfigurationBuilder, "$this$initAcra");
                coreConfigurationBuilder.setBuildConfigClass(BuildConfig.class);
                coreConfigurationBuilder.setReportFormat(StringFormat.JSON);
                coreConfigurationBuilder.setSendReportsInDevMode(Boolean.valueOf(true));
                return Unit.INSTANCE;
            case 1:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 2:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 3:
            case 4:
            case 5:
                return acceptsFile((File) obj);
            case 6:
                FirebaseRemoteConfigSettings.Builder builder = (FirebaseRemoteConfigSettings.Builder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$remoteConfigSettings");
                // Fetched values are reused for up to 3600 seconds, one hour, between fetches, and
                // a fetch gives up after 8 seconds.
                builder.setMinimumFetchIntervalInSeconds(3600);
                builder.setFetchTimeoutInSeconds(8);
                return Unit.INSTANCE;
            case 7:
                return Boolean.valueOf(obj == null);
            default:
                // Variant 8 and any other unlisted number land here: the argument must be a
                // non-null String and is returned as is.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "line");
                return str;
        }
    }
}
