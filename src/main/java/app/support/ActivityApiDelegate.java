/*
 * Implements the AudienceNetworkActivityApi callbacks for one AudienceNetworkActivity by
 * forwarding each call, with its arguments, to a static helper on that activity class, passing the
 * wrapped activity as the first argument. No state is kept beyond the activity reference, so calls
 * reach the activity in whatever order the caller makes them.
 */
package app.support;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class ActivityApiDelegate implements AudienceNetworkActivityApi {
    /**
     * Set once at construction; every forwarded call targets this instance.
     */
    public final AudienceNetworkActivity activity;

    public ActivityApiDelegate(AudienceNetworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        AudienceNetworkActivity.access$1201(this.activity, str, fileDescriptor, printWriter, strArr);
    }

    @Override
    public void finish(int i) {
        // The int argument is not passed on; the helper receives only the activity.
        AudienceNetworkActivity.access$601(this.activity);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        AudienceNetworkActivity.access$1101(this.activity, i, i2, intent);
    }

    @Override
    public void onBackPressed() {
        AudienceNetworkActivity.access$801(this.activity);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        AudienceNetworkActivity.access$901(this.activity, configuration);
    }

    @Override
    public void onCreate(Bundle bundle) {
        AudienceNetworkActivity.access$001(this.activity, bundle);
    }

    @Override
    public void onDestroy() {
        AudienceNetworkActivity.access$701(this.activity);
    }

    @Override
    public void onPause() {
        AudienceNetworkActivity.access$201(this.activity);
    }

    @Override
    public void onResume() {
        AudienceNetworkActivity.access$301(this.activity);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        AudienceNetworkActivity.access$501(this.activity, bundle);
    }

    @Override
    public void onStart() {
        AudienceNetworkActivity.access$101(this.activity);
    }

    @Override
    public void onStop() {
        AudienceNetworkActivity.access$401(this.activity);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Returns the helper's result unchanged, so the caller learns whether the touch event was
        // consumed.
        return AudienceNetworkActivity.access$1001(this.activity, motionEvent);
    }
}
