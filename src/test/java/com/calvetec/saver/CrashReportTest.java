/*
 * Checks crash reporting under Robolectric. A silently handled exception must leave exactly one
 * JSON file in the app's private approved-reports directory, and that file must hold the exception
 * message in its stack trace. The scheduler ACRA sends with must also carry the app's build class,
 * JSON format and dev-mode sending; its private config field is read by reflection to check this.
 */
package com.calvetec.saver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dorbebex.nncell.nndcys.BuildConfig;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.acra.ACRA;
import org.acra.config.CoreConfiguration;
import org.acra.data.StringFormat;
import org.acra.scheduler.SenderScheduler;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A crash leaves a JSON report, under the app's own ACRA configuration (its build, JSON, sent in dev mode). */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Test
    public void crashLeavesJsonReportUnderTheAppsConfiguration() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ACRA.getErrorReporter().handleSilentException(new IllegalStateException("crash for the report"));

        // handleSilentException has already written the report by the time it returns, as the
        // single file here shows; reports[0] is read as UTF-8 text and parsed as a JSON object.
        File[] reports = app.getDir("ACRA-approved", Context.MODE_PRIVATE).listFiles();
        assertEquals(1, reports.length);
        JSONObject report = new JSONObject(new String(Files.readAllBytes(reports[0].toPath()), StandardCharsets.UTF_8));
        assertTrue(report.getString("STACK_TRACE").contains("crash for the report"));

        // The reporter sends what it collected under the configuration the app handed to ACRA.
        SenderScheduler sender = ACRA.getErrorReporter().getReportScheduler();
        // The scheduler offers no getter for its configuration, so its private field named config
        // is read reflectively; if ACRA renamed that field, getDeclaredField would throw
        // NoSuchFieldException and the test would fail.
        Field configField = sender.getClass().getDeclaredField("config");
        configField.setAccessible(true);
        CoreConfiguration config = (CoreConfiguration) configField.get(sender);
        assertEquals(BuildConfig.class, config.getBuildConfigClass());
        assertEquals(StringFormat.JSON, config.getReportFormat());
        assertTrue(config.getSendReportsInDevMode());
    }
}
