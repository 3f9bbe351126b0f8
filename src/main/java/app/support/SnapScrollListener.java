/*
 * Tracks which image a snapping RecyclerView has settled on and updates the image-compress screen
 * to match. Depending on the behavior value, the snapped position is checked on every scroll or
 * only when scrolling stops. A new position updates, in order, the fragment's current index, the
 * keep-photo checkbox, the temp file, the size label and the image info.
 */
package app.support;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.calvetec.saver.base.HomeSubListDto;
import com.calvetec.saver.databinding.FragmentImageCompressBinding;

import java.io.File;
import java.text.DecimalFormat;
import kotlin.jvm.internal.Intrinsics;

public final class SnapScrollListener extends RecyclerView.OnScrollListener {

  public final SnapHelper snapHelper;

  /**
   * -1 until a first position is reported, so the first valid snap always counts as a change.
   */
  public int lastPosition;

  public int scrollState;

  public ConfigHolder5 holder;

  public SnapScrollListener(
      SnapHelper snapHelper,
      int behavior,
      ConfigHolder5 listener
  ) {
    super();
    Intrinsics.checkNotNullParameter(behavior, "behavior");
    this.snapHelper = snapHelper;
    this.scrollState = behavior;
    this.holder = listener;
    this.lastPosition = -1;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    // Behavior 2 updates only when scrolling becomes idle (state 0); behavior 1 updates on every
    // scroll event; any other value never updates.
    if (this.scrollState == 2 && newState == 0) {
      updateItemInfo(recyclerView);
    }
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    if (this.scrollState == 1) {
      updateItemInfo(recyclerView);
    }
  }

  public final void updateItemInfo(RecyclerView recyclerView) {
    SnapHelper snapHelper = this.snapHelper;
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    View snapView;
    // -1 when there is no layout manager or no view to snap to, and such frames are ignored.
    int position =
            layoutManager == null ? -1 : ((snapView = snapHelper.findSnapView(layoutManager)) == null ? -1 : layoutManager.getPosition(snapView));
    boolean changed = position != -1 && this.lastPosition != position;
    if (changed) {
      ConfigHolder5 positionListener = this.holder;
      if (positionListener != null) {
        ImageCompressFragment instance = positionListener.delegate;
        instance.currentPosition = position;
        FragmentImageCompressBinding binding = (FragmentImageCompressBinding) instance.binding;
        CheckBox checkBox = binding != null ? binding.compressCheckKeepPhoto : null;
        if (checkBox != null) {
          checkBox.setChecked(((HomeSubListDto) instance.selectedImages.get(position)).isChecked);
        }
        String str = ((HomeSubListDto) positionListener.delegate.selectedImages.get(position)).path;
        if (str != null) {
          instance.tempFile = new File(str);
          if (binding != null) {
            TextView textView = binding.actualSize;
            if (textView != null) {
              int i = 1;
              Object[] objArr = new Object[1];
              long length = new File(str).length();
              String sizeText;
              // A missing or empty file reports a length of 0 and shows a bare "0" with no unit.
              if (length <= 0) {
                sizeText = "0";
              } else {
                String[] units = {"B", "KB", "MB", "GB", "TB"};
                double size = length;
                // index of the 1024-based unit that fits the size
                int digitGroups = (int) (Math.log10(size) / Math.log10(1024.0));
                sizeText = StringBuilders.concatThree(new DecimalFormat("#,##0.#").format(size / Math.pow(1024.0, digitGroups)), " ", units[digitGroups]);
              }
              objArr[0] = sizeText;
              StringFormatter.showFormattedText(objArr, i, "%s", "format(format, *args)", textView);
            }
          }
          instance.loadImageInfo(str);
        }
      }
      // Recorded even when no holder is set, so the same position is not processed twice.
      this.lastPosition = position;
    }
  }

}
