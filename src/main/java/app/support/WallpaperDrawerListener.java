/*
 * Listens to the home navigation drawer and acts only when the drawer opens. At that point it sets
 * the quick boost switch in the nav header to checked when the active live wallpaper's package
 * equals this app's package. The other drawer callbacks only check their arguments or do nothing.
 */
package app.support;

import android.app.WallpaperInfo;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.calvetec.saver.databinding.HomeFragmentBinding;
import com.calvetec.saver.databinding.HomeNavHeaderBinding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class WallpaperDrawerListener implements DrawerLayout.DrawerListener {
    public final HomeFragment host;

    public WallpaperDrawerListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public void onDrawerSlide(@NotNull View drawerView, float slideOffset) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
    }

    @Override
    public void onDrawerOpened(@NotNull View drawerView) {
        boolean isOwnWallpaper;
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        HomeFragment fragment = this.host;
        // A missing binding or nav header leaves quickBoostSwitch null, and then the switch is not
        // touched.
        HomeFragmentBinding binding = (HomeFragmentBinding) fragment.binding;
        SwitchCompat quickBoostSwitch;
        if (binding != null) {
            HomeNavHeaderBinding navHeader = binding.navHeaderBinding;
            if (navHeader != null) {
                quickBoostSwitch = navHeader.quickBoostSwitch;
            } else {
                quickBoostSwitch = null;
            }
        } else {
            quickBoostSwitch = null;
        }

        if (quickBoostSwitch != null) {
            // Without wallpaper info, the switch is set to unchecked.
            if (fragment.getWallpaperInfo2() != null) {
                WallpaperInfo wallpaperInfo = fragment.getWallpaperInfo2();
                String wallpaperPackage;
                if (wallpaperInfo != null) {
                    wallpaperPackage = wallpaperInfo.getPackageName();
                } else {
                    wallpaperPackage = null;
                }

                Context context = fragment.getContext();
                String ownPackage;
                if (context != null) {
                    ownPackage = context.getPackageName();
                } else {
                    ownPackage = null;
                }

                // Intrinsics.areEqual accepts null on either side. A null package on one side
                // compared with a non-null one gives false.
                isOwnWallpaper = Intrinsics.areEqual(wallpaperPackage, ownPackage);
            } else {
                isOwnWallpaper = false;
            }

            quickBoostSwitch.setChecked(isOwnWallpaper);
        }

    }

    @Override
    public void onDrawerClosed(@NotNull View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
    }
}
