/*
 * A plain holder with two constructors; the empty one leaves both strings null and both flags
 * false. Only the two flags have setters, so a row's SSID and BSSID are fixed once the full
 * constructor has set them. Code that changes which network is known or selected flips the flags
 * on existing rows instead of creating new ones.
 */
package com.calvetec.saver.controller.model;

/**
 * One Wi-Fi network of the nearby list: its SSID, whether it is already known (saved or just
 * connected), whether it is the selected one, and its BSSID.
 */
public class ObConnectWifi {
    private String nameWifi;
    private boolean checkStatusPass;
    private boolean checkCbSellectWifi;
    private String nameBSSID;

    public ObConnectWifi() {
    }

    public ObConnectWifi(String nameWifi, boolean checkStatusPass, boolean checkCbSellectWifi, String nameBSSID) {
        this.nameWifi = nameWifi;
        this.checkStatusPass = checkStatusPass;
        this.checkCbSellectWifi = checkCbSellectWifi;
        this.nameBSSID = nameBSSID;
    }

    public String getNameWifi() {
        return nameWifi;
    }

    public String getNameBSSID() {
        return nameBSSID;
    }

    public boolean getCheckStatusPass() {
        return checkStatusPass;
    }

    public void setCheckStatusPass(boolean checkStatusPass) {
        this.checkStatusPass = checkStatusPass;
    }

    public boolean getCheckCbSellectWifi() {
        return checkCbSellectWifi;
    }

    public void setCheckCbSellectWifi(boolean checkCbSellectWifi) {
        this.checkCbSellectWifi = checkCbSellectWifi;
    }
}
