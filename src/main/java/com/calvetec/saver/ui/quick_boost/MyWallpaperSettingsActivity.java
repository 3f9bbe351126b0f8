/*
 * Hosts the wallpaper settings screen. It inflates a layout with a container and puts a new
 * WallpaperSettingsFragment into it, committing even if the state was already saved.
 */
package com.calvetec.saver.ui.quick_boost;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.support.WallpaperSettingsFragment;

import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;

public final class MyWallpaperSettingsActivity extends AppCompatActivity {
    public MyWallpaperSettingsActivity() {
        new LinkedHashMap();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.acitivity_setting_wallpaper);
        // commitAllowingStateLoss avoids the exception a plain commit throws after state is saved,
        // but the transaction may be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction()
                .replace((int) R.id.activitySettingWallpaper_container, new WallpaperSettingsFragment())
                .commitAllowingStateLoss();
    }
}
