/*
 * Exercises the duplicate image scan in Robolectric, using files written under external storage.
 * write() makes files that are all zero bytes except the first, so files with the same fill byte
 * and size have identical contents, and every file gets the same modification time.
 * openImageScan() walks from home to the image scan and steps real time and the main looper until
 * DuplicateFragment appears. The tests check which paths are listed and that deletion follows the
 * item boxes rather than a group box that was ticked and then unticked. They also check the size
 * label of a 1.5 MB copy and that a GroupItemFile survives a round trip through a Parcel.
 */
package app.support;

import static com.calvetec.saver.AppSteps.allowAllFilesAccess;
import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.controller.deepclean.model.DuplicateOb;
import com.calvetec.saver.controller.deepclean.model.GroupItemFile;
import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The deep clean's image scan lists the copies of one photo and leaves a different one out; Delete removes
 * exactly the ticked copies (a group ticked, then unticked, is not deleted whole) and ends on the deep clean result,
 * which reads the freed size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class DuplicateScanTest {

    /**
     * Defaults to 2048 bytes, the 2 KB that each deleted copy adds to the freed-size text.
     */
    private static File write(String path, byte fill) throws Exception {
        return write(path, fill, 2048);
    }

    private static File write(String path, byte fill, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // Creates DCIM/Camera, Pictures or Download under the storage root as needed.
        file.getParentFile().mkdirs();
        byte[] bytes = new byte[size];
        bytes[0] = fill;
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        // A fixed timestamp gives every file the same date on every run.
        file.setLastModified(1700000000000L);
        return file;
    }

    /**
     * Each step sleeps 50 ms of real time for background work, then runs main-looper tasks due
     * within the next 100 ms of the paused clock.
     */
    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Home → Smart saver → Duplicate files → Images, until the scan's list screen shows. */
    private MainActivity openImageScan() throws Exception {
        MainActivity main = openHome();
        tap(screen(main, HomeFragment.class).binding.smartSaverButton);
        // Position 3 of the tools list is the entry that leads to the duplicate files screen.
        tap(screen(main, ToolsFragment.class).list(R.id.rcv_clean_boost).findViewHolderForAdapterPosition(3).itemView);
        tap(screen(main, DuplicateMainFragment.class).binding.mainDupImageDupContainer);
        // Up to 100 steps, about 5 s of real time plus looper time, for the scan to finish and its
        // list screen to show.
        for (int i = 0; i < 100 && screen(main, DuplicateFragment.class) == null; i++) {
            idle(1);
        }
        return main;
    }

    @Test
    public void imageScanListsCopiesAndDeleteRemovesTheTickedOnes() throws Exception {
        allowAllFilesAccess();
        // Three copies with fill byte 7 in three folders, one of them under a different file name.
        File[] copies = {write("DCIM/Camera/photo.jpg", (byte) 7), write("Pictures/photo.jpg", (byte) 7),
                write("Download/photo (1).jpg", (byte) 7)};
        // Fill byte 8 makes different contents, so this file must not be listed.
        File other = write("DCIM/Camera/other.jpg", (byte) 8);
        MainActivity main = openImageScan();

        DuplicateFragment duplicates = screen(main, DuplicateFragment.class);
        RecyclerView list = duplicates.binding.myRecyclerView;
        Set<String> listed = new HashSet<>();
        // visibleItems mixes group headers and DuplicateOb rows; only the rows' paths are
        // collected.
        for (Object row : duplicates.groupAdapter.visibleItems) {
            if (row instanceof DuplicateOb) listed.add(((DuplicateOb) row).getPath());
        }
        Set<String> expected = new HashSet<>();
        for (File copy : copies) expected.add(copy.getPath());
        assertEquals(expected, listed);

        // The group's own box ticked, then unticked: the group is no longer deleted whole.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_item));
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_item));
        Set<File> ticked = new HashSet<>();
        // Positions 1 and 2 are the first two copies under the header at 0; their ckItem boxes are
        // ticked and their files recorded, so the third copy stays unticked.
        for (int position = 1; position <= 2; position++) {
            ticked.add(new File(((DuplicateOb) duplicates.groupAdapter.visibleItems.get(position)).getPath()));
            tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ckItem));
        }
        // Delete asks for confirmation, and the adapter's okButton confirms it.
        tap(duplicates.binding.btnClearFile);
        tap(duplicates.adapter.okButton);
        // Waits the same way as openImageScan, this time for the deep clean result screen.
        for (int i = 0; i < 100 && screen(main, ResultDeepCleanFragment.class) == null; i++) {
            idle(1);
        }

        // Each ticked copy must be gone and the unticked one must remain; the path is the failure
        // message.
        for (File copy : copies) assertEquals(copy.getPath(), !ticked.contains(copy), copy.exists());
        assertTrue(other.exists());
        // Each 2 KB copy counts as 2 KB (the scan's KB figure); the result formats their sum.
        assertEquals("Freed 4 KB", screen(main, ResultDeepCleanFragment.class).binding.description.getText().toString());
    }

    /** Copies of a 1.5 MB photo are listed at 1.5 Mb each, not at 1 Kb. */
    @Test
    public void imageScanShowsTheSizeOfACopyAboveOneMegabyte() throws Exception {
        allowAllFilesAccess();
        // 1536 * 1024 = 1,572,864 bytes, which is 1.5 after dividing by 1024 twice.
        write("DCIM/Camera/big.jpg", (byte) 7, 1536 * 1024);
        write("Pictures/big.jpg", (byte) 7, 1536 * 1024);
        MainActivity main = openImageScan();

        RecyclerView list = screen(main, DuplicateFragment.class).binding.myRecyclerView;
        // Position 1 is the first copy under the group header at position 0.
        TextView size = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvSize);
        assertEquals("1.5 Mb", size.getText().toString());
    }

    @Test
    public void groupKeepsItsDataAcrossAParcel() {
        GroupItemFile group = new GroupItemFile();
        group.setTitle("photo.jpg");
        group.setTotalSize(4096);
        group.setCheck(true);
        // One item with path, name, an empty string, a checked flag, time, date text, item type
        // and a size of 2048.
        group.getItems().add(new DuplicateOb("/sdcard/DCIM/photo.jpg", "photo.jpg", "", true, 1700000000000L, "14/11/2023", DuplicateOb.TYPE_ITEM, 2048));
        Parcel parcel = Parcel.obtain();
        group.writeToParcel(parcel, 0);
        // Rewinds the parcel so that CREATOR reads from the start of what was written.
        parcel.setDataPosition(0);
        GroupItemFile back = GroupItemFile.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("photo.jpg", back.getTitle());
        assertEquals(4096, back.getTotalSize());
        assertTrue(back.isCheck());
        // List equality calls DuplicateOb.equals on each pair of items.
        assertEquals(group.getItems(), back.getItems());
    }
}
