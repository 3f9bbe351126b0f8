package com.calvetec.saver.controller.lock.activities.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.support.ContextHolder2;
import app.support.LockAdapter;
import app.support.LockDatabase;
import app.support.PatternHelper;

import com.calvetec.saver.controller.lock.services.ServiceLoadAppList;
import com.huawei.jncell.jndcgj.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** App lock (J45 setup, J46 the checks enforcement rests on). */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {

    /** The pattern drawn at setup unlocks only when drawn again; the app switched on is stored as locked. */
    @Test
    public void savedPatternUnlocksAndChosenAppIsStoredLocked() {
        ActGestureCreateLock create = Robolectric.buildActivity(ActGestureCreateLock.class).setup().get();
        create.setChosenPattern(Arrays.asList(0, 1, 2, 4));
        create.onPatternConfirmed();

        PatternHelper check = new PatternHelper(create);
        assertTrue(check.checkPattern(Arrays.asList(0, 1, 2, 4)));
        assertFalse(check.checkPattern(Arrays.asList(0, 1, 2)));

        String game = "com.example.game";
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ComponentName activity = new ComponentName(game, game + ".Main");
        shadowOf(create.getPackageManager()).addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(create.getPackageManager()).addIntentFilterForActivity(activity, filter);
        Robolectric.buildIntentService(ServiceLoadAppList.class, new Intent()).create().handleIntent();

        LockAdapter adapter = new LockAdapter(create);
        adapter.updateLockInfos(new ContextHolder2(create).getAll());
        assertEquals(1, adapter.getItemCount());
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(create), 0);
        adapter.bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.switch_compat).performClick();

        assertEquals(1, LockDatabase.where("packageName = ? AND isLocked = 1", game).size());
    }
}
