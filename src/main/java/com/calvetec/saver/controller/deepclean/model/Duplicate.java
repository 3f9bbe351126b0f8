/*
 * Pairs a File with an int type code and a selection flag; a new instance starts checked, with
 * type code 8 and no file.
 */
package com.calvetec.saver.controller.deepclean.model;

import java.io.File;

public class Duplicate {
    private File file;
    private int typeFile = 8;
    private boolean isChecked=true;

    public File getFile() {
        return file;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getTypeFile() {
        return typeFile;
    }

    /**
     * Returns the value it stores, so the call can also be used as an expression.
     */
    public int setTypeFile(int typeFile) {
        return this.typeFile = typeFile;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
