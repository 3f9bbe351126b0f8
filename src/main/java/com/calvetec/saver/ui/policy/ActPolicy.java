/*
 * Shows the policy screen. It builds one sentence from a format text and two clickable,
 * bold-italic link texts for policy and terms, then wires a start button. After a permission
 * result it relaunches the splash screen in a new, cleared task if the check box is ticked.
 * Results for request code 111 are also reported to analytics as granted or failed. Views are
 * looked up once and kept in viewCache by findCachedView, which both onCreate and
 * onRequestPermissionsResult use.
 */
package com.calvetec.saver.ui.policy;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import app.support.AdsManager;
import app.support.Analytics;
import app.support.ArraysKt;
import app.support.ClickDispatcher;
import app.support.ActionLambda2;
import app.support.LinkSpan;
import app.support.SerializableValue;

import com.calvetec.saver.ui.ActBase;
import com.calvetec.saver.ui.splash.SplashScreen;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ActPolicy extends ActBase {
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public ActPolicy() {
        isAlive = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_policy);
        AdsManager.getInstance().loadAd(this, "main_screen");
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), com.huawei.jncell.jndcgj.R.color.white));
        String format = getResourceString(R.string.text_policy_format);
        String policy = getResourceString(R.string.text_policy);
        String terms = getResourceString(R.string.text_policy_terms);
        // The text becomes format + " " + policy + " & " + terms. Each linked part carries its
        // spans over its whole length, so the spans stay on those words after they are appended.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
        SpannableString spannableString = new SpannableString(policy);
        SpannableString spannableString2 = new SpannableString(terms);
        // 33 = SPAN_EXCLUSIVE_EXCLUSIVE, 3 = BOLD_ITALIC
        spannableString.setSpan(new LinkSpan(this, 1), 0, spannableString.length(), 33);
        spannableString.setSpan(new StyleSpan(3), 0, spannableString.length(), 33);
        spannableString2.setSpan(new LinkSpan(this, 0), 0, spannableString2.length(), 33);
        spannableString2.setSpan(new StyleSpan(3), 0, spannableString2.length(), 33);
        spannableStringBuilder.append(format);
        spannableStringBuilder.append(" ");
        spannableStringBuilder.append(spannableString);
        spannableStringBuilder.append(" & ");
        spannableStringBuilder.append(spannableString2);
        TextView textView = (TextView) findCachedView(R.id.atcPolicy_tvContent);
        if (textView != null) {
            textView.setText(spannableStringBuilder);
        }
        TextView textView2 = (TextView) findCachedView(R.id.atcPolicy_tvContent);
        if (textView2 != null) {
            // LinkMovementMethod is what lets a TextView pass taps on to clickable spans in its
            // text.
            textView2.setMovementMethod(LinkMovementMethod.getInstance());
        }
        TextView textView3 = (TextView) findCachedView(R.id.atcPolicy_tvContent);
        if (textView3 != null) {
            // A highlight colour of 0 is fully transparent, so a tapped link shows no coloured
            // selection box.
            textView3.setHighlightColor(0);
        }
        SerializableValue holder = new SerializableValue();
        holder.value = new ActionLambda2(this, 20);
        TextView textView4 = (TextView) findCachedView(R.id.atcPolicy_startApp);
        if (textView4 != null) {
            textView4.setOnClickListener(new ClickDispatcher(this, holder, 11));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The relaunch depends only on the check box being ticked. It happens for any request
        // code, before the 111 check below.
        CheckBox checkBox = (AppCompatCheckBox) findCachedView(R.id.atcPolicy_cb);
        if (checkBox != null && checkBox.isChecked()) {
            Intent intent = new Intent(this, SplashScreen.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(335544320);
            startActivity(intent);
        }
        if (requestCode == 111) {
            // A null first entry, or any value other than 0 (PackageManager.PERMISSION_GRANTED),
            // is tracked as a failure.
            Integer num = ArraysKt.getOrNull(grantResults, 0);
            if (num == null || num.intValue() != 0) {
                Analytics.tertiaryInstance.trackFlowApp(this, new Pair("action_name", "start_policy_permission_fail"));
                return;
            }
            Analytics.tertiaryInstance.trackFlowApp(this, new Pair("action_name", "start_policy_permission_granted"));
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResume() {
        isAlive = false;
        super.onResume();
    }

    /**
     * Searches the view hierarchy only the first time an id is asked for and caches any view it
     * finds. A missing view returns null, is not cached, and is searched for again on the next
     * call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
