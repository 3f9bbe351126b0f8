package app.support;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import com.calvetec.saver.base.anim.RadarSearchView;

/**
 * Mutable radar animation state with public fields. The constructor stores nothing from its
 * RadarSearchView, so each field starts at its Java default.
 */
public class RadarSearchState {
    public double angle;
    public float alpha;
    public int frame;
    public int rings;
    public PointF center;
    public long startTime;
    public int size;
    public int sweepCount;
    public Drawable icon;

    public RadarSearchState(RadarSearchView radarSearchView) {
    }
}
