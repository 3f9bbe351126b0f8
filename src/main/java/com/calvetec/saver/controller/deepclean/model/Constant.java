/*
 * Plain int codes 0 to 5 for file categories: all files, image, video, audio, DOCCUNMENT and
 * other.
 */
package com.calvetec.saver.controller.deepclean.model;

public class Constant {

    public static final int ALLFILE=0;
    public static final int IMAGE=1;
    public static final int VIDEO=2;
    public static final int AUDIO=3;
    public static final int DOCCUNMENT=4;
    public static final int OTHERFILE=5;
}
