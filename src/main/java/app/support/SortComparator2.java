/*
 * One Comparator whose sortType, fixed at construction, selects both the element type and the
 * ordering, covering BatteryDto, UsageStats, files, apps, tasks and views. Callers must pass
 * elements of the type the chosen case expects, otherwise the casts throw ClassCastException;
 * compareValues places null before any non-null value.
 */
package app.support;

import android.app.usage.UsageStats;
import android.view.View;

import com.calvetec.saver.base.model.BatteryDto;
import com.calvetec.saver.controller.model.AppManagerDto;
import com.calvetec.saver.controller.model.GroupItemFile;
import com.calvetec.saver.controller.model.TaskInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import kotlin.comparisons.ComparisonsKt;

public class SortComparator2 implements Comparator {
    public final int sortType;

    public SortComparator2(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public int compare(Object o, Object t1) {
        // Ascending cases pass o first and descending cases pass t1 first; cases 1 to 3, 11 and 13
        // to 18 repeat case 0.
        switch (sortType){
            case 0:
                // This case and the others of the same form sort BatteryDto items ascending by
                // sample time (chargeTime).
                return ComparisonsKt.compareValues(((BatteryDto) o).chargeTime, ((BatteryDto) t1).chargeTime);

            case 1:
                return ComparisonsKt.compareValues(((BatteryDto) o).chargeTime, ((BatteryDto) t1).chargeTime);

            case 2:
                return ComparisonsKt.compareValues(((BatteryDto) o).chargeTime, ((BatteryDto) t1).chargeTime);

            case 3:
                return ComparisonsKt.compareValues(((BatteryDto) o).chargeTime, ((BatteryDto) t1).chargeTime);

            case 4:
                // The arguments are swapped, so apps with more foreground time come first.
                return ComparisonsKt.compareValues(((UsageStats) t1).getTotalTimeInForeground(),
                        ((UsageStats) o).getTotalTimeInForeground());

            case 5:
                try {
                    // Each call builds fresh SimpleDateFormat objects and sorts oldest first; a
                    // string that does not start with a dd.MM.yyyy date throws ParseException.
                    Date fDate = new SimpleDateFormat("dd.MM.yyyy").parse(((GroupItemFile) o).getLastModifi());
                    Date sDate = new SimpleDateFormat("dd.MM.yyyy").parse(((GroupItemFile) t1).getLastModifi());
                    return ComparisonsKt.compareValues(fDate, sDate);
                } catch (ParseException e) {
                    // the parse failure propagates unchecked out of compare
                    throw sneakyThrow(e);
                }

            case 6:
                // Ascending by title, the same as cases 19 and 20.
                return ComparisonsKt.compareValues(((GroupItemFile) o).getTitle(), ((GroupItemFile) t1).getTitle());

            case 7:
                // Descending by the raw lastModifi string, without parsing it as a date.
                return ComparisonsKt.compareValues(((GroupItemFile) t1).getLastModifi(),
                        ((GroupItemFile) o).getLastModifi());

            case 8:
                // Descending by title, the reverse of case 6.
                return ComparisonsKt.compareValues(((GroupItemFile) t1).getTitle(), ((GroupItemFile) o).getTitle());

            case 9:
                // Cases 9 and 10 both put apps with the most dangerous permissions first.
                return ComparisonsKt.compareValues(((AppManagerDto) t1).getDangerousPermissionsCount(),
                        ((AppManagerDto) o).getDangerousPermissionsCount());

            case 10:
                return ComparisonsKt.compareValues(((AppManagerDto) t1).getDangerousPermissionsCount(),
                        ((AppManagerDto) o).getDangerousPermissionsCount());

            case 11:
                return ComparisonsKt.compareValues(((BatteryDto) o).chargeTime, ((BatteryDto) t1).chargeTime);

            case 12:
                TaskInfo t1_info = (TaskInfo) t1;
                TaskInfo o_info = (TaskInfo) o;
                // Equal checked states tie; otherwise a checked t1 returns 1, putting checked
                // tasks ahead. For example, o unchecked and t1 checked gives 1, so o sorts after
                // t1.
                if ( t1_info.isChecked() == o_info.isChecked())return 0;

                return t1_info.isChecked() ? 1 : -1;

            case 13:
                return ComparisonsKt.compareValues(((BatteryDto) o).chargeTime, ((BatteryDto) t1).chargeTime);

            case 14:
                return ComparisonsKt.compareValues(((BatteryDto) o).chargeTime, ((BatteryDto) t1).chargeTime);

            case 15:
                return ComparisonsKt.compareValues(((BatteryDto) o).chargeTime, ((BatteryDto) t1).chargeTime);

            case 16:
                return ComparisonsKt.compareValues(((BatteryDto) o).chargeTime, ((BatteryDto) t1).chargeTime);

            case 17:
                return ComparisonsKt.compareValues(((BatteryDto) o).chargeTime, ((BatteryDto) t1).chargeTime);

            case 18:
                return ComparisonsKt.compareValues(((BatteryDto) o).chargeTime, ((BatteryDto) t1).chargeTime);

            case 19:
                return ComparisonsKt.compareValues(((GroupItemFile) o).getTitle(), ((GroupItemFile) t1).getTitle());

            case 20:
                return ComparisonsKt.compareValues(((GroupItemFile) o).getTitle(), ((GroupItemFile) t1).getTitle());

            case 21:
                View firstView = (View) o;
                View secondView = (View) t1;
                // Sorts views top to bottom by their top coordinate; for example tops 120 and 40
                // give 80, placing the second view first.
                return firstView.getTop() - secondView.getTop();

            default:
                // Any other sortType uses natural ordering, so the elements must be mutually
                // Comparable.
                return ((Comparable) o).compareTo((Comparable) t1);
        }
    }

    /**
     * The unchecked generic cast lets the checked ParseException leave compare, which cannot
     * declare it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
