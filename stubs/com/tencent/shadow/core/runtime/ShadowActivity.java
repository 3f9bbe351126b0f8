// Stand-in for Tencent Shadow's plug-in runtime class com.tencent.shadow.core.runtime.ShadowActivity
// (no registry serves it). Without the plug-in host the app's activities are ordinary AndroidX
// activities: lifecycleScope, fragments and ViewModels come from AppCompatActivity.
package com.tencent.shadow.core.runtime;

import androidx.appcompat.app.AppCompatActivity;

public class ShadowActivity extends AppCompatActivity {
}
