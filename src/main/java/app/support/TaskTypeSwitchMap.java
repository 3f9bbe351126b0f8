/*
 * Maps each TaskType ordinal to a case number from 1 to 5 for switch statements, so those switches
 * survive a reordering of the enum constants; any constant not listed here stays at 0.
 */
package app.support;

public abstract class TaskTypeSwitchMap {
    public static final int[] $SwitchMap$app$support$TaskType;

    static {
        int[] switchMap = new int[TaskType.values().length];
        switchMap[TaskType.JUNK_FILES.ordinal()] = 1;
        switchMap[TaskType.PHONE_BOOST.ordinal()] = 2;
        switchMap[TaskType.POWER_SAVING.ordinal()] = 3;
        switchMap[TaskType.CPU_COOLER.ordinal()] = 4;
        switchMap[TaskType.OPTIMIZE_DEVICE.ordinal()] = 5;
        $SwitchMap$app$support$TaskType = switchMap;
    }
}
