package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.calvetec.saver.AppSteps;
import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The antivirus scan's lookup of installed apps in the shipped virus database. */
@RunWith(RobolectricTestRunner.class)
public class VirusDatabaseTest {
    private Context context;

    @Before
    public void installApps() {
        context = RuntimeEnvironment.getApplication();
        install("com.example.virus.sample");
        install("com.example.clean.app");
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = "/data/app/" + packageName + "/base.apk";
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** As SecurityViewModel opens it for each scan. */
    private VirusDatabase open() throws Exception {
        VirusDatabase db = new VirusDatabase(context);
        db.createDataBase();
        db.openDataBase();
        return db;
    }

    private String apk(String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, 0).sourceDir;
    }

    /** An installed app whose package is listed is flagged with its name; another is not. */
    @Test
    public void scanFlagsOnlyTheListedApp() throws Exception {
        VirusDatabase db = open();

        int id = db.findVirusSignatureId(apk("com.example.virus.sample"));
        assertTrue(id > 0);
        assertEquals("Example.Trojan.Sample", db.findVirusName(id));
        assertEquals(0, db.findVirusSignatureId(apk("com.example.clean.app")));
    }

    /** Each scan opens the database anew; the second finds it built and still flags the app. */
    @Test
    public void secondScanReusesTheBuiltDatabase() throws Exception {
        open().close();

        VirusDatabase again = open();

        assertTrue(again.findVirusSignatureId(apk("com.example.virus.sample")) > 0);
    }

    /** Leaving a scan that found threats asks first, naming how many were found. */
    @Test
    public void leavingDialogNamesTheThreatCount() {
        MainActivity main = AppSteps.openHome();
        BackSecurityDialog dialog = new BackSecurityDialog();
        dialog.threatCount = 3;
        dialog.show(main.getSupportFragmentManager(), "scan_security");
        shadowOf(Looper.getMainLooper()).idle();

        TextView content = dialog.getDialog().findViewById(R.id.edt_input_content);
        assertEquals("Found 3 threats. Leaving now keeps your device at risk.", content.getText().toString());
    }
}
