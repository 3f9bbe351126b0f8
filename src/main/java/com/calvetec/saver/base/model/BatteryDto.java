package com.calvetec.saver.base.model;

public final class BatteryDto {
    public long timestamp;
    /**
     * minLevel and maxLevel start at -1 instead of 0; the other ints default to 0.
     */
    public int pluggedType, health, level, scale, status, chargeCounter, capacity, currentNow, cycleCount, designCapacity, minLevel = -1, maxLevel = -1;
    /**
     * The last* times start at -1; the two running totals start at 0.
     */
    public long chargeTime, dischargeTime, lastChargeTime = -1, lastDischargeTime = -1, lastUpdateTime = -1, lastLevelTime = -1;
    public boolean charging, plugged;
    /**
     * The columns of the battery_dto table: one battery sample, taken at chargeTime (epoch ms);
     * currentMa is the current in µA (negative while discharging), temperature in tenths of a
     * degree and voltage in mV.
     */
    public int idData, chargeCapacity, currentAve, volCave, currentLevel, temperature, voltage, chargePlug,
            currentTotalBatteryCapacity;
    public long availableTimeScreenOff, availableTimeScreenOn, chargeTimeLeftScreenOff, chargeTimeLeftScreenOn,
            currentMa, maxCounter;
    public float chargeSpeed, cpuConsume;
    public boolean isCharging, isScreenOn;
}
