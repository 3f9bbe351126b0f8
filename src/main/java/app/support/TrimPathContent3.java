/*
 * Creates start, end and offset animations from a TrimPathContent2, adds each to the drawing
 * layer, and subscribes itself as a listener on all three. Each execute call then runs execute on
 * every entry of children. setContents ignores both lists.
 */
package app.support;

import java.util.ArrayList;
import java.util.List;

/** @noinspection ALL*/
public class TrimPathContent3 implements ContentElement, Callback2 {
	public final BaseAnimation startPath;
	public final BaseAnimation offsetPath;
	public final BaseAnimation endPath;
	public final boolean hidden;
	public final int type;
	public final List children = new ArrayList();

	public TrimPathContent3(DrawingLayer layer, TrimPathContent2 trimPath) {
		hidden = trimPath.hidden;
		type = trimPath.type;
		startPath = trimPath.start.createAnimation();
		endPath = trimPath.end.createAnimation();
		offsetPath = trimPath.offset.createAnimation();
		layer.addAnimation(startPath);
		layer.addAnimation(endPath);
		layer.addAnimation(offsetPath);
		startPath.listeners.add(this);
		endPath.listeners.add(this);
		offsetPath.listeners.add(this);
	}

	@Override
	public void setContents(List contentsBefore, List contentsAfter) {
	}

	@Override
	public void execute() {
		// Each entry is cast to Callback2, so an entry of any other type throws a
		// ClassCastException.
		for (int i = 0; i < children.size(); i++) {
			((Callback2) children.get(i)).execute();
		}
	}
}
