/*
 * Supplies a cached Android Path for one shape in an animated composition. The constructor
 * registers the shape's path animation with the layer and listens to it, so each change calls
 * execute, which marks the cache stale and redraws the drawable. buildPath rebuilds only when
 * stale: a hidden shape yields an empty path, otherwise the current animated path is copied, given
 * even-odd fill and passed through the collected merge modifiers. setContents fills those
 * modifiers and the shape groups from the contents that come before this one.
 */
package app.support;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathContent implements PathProvider, Callback2 {
    public final Composition drawable;
    public final boolean hidden;
    public final Path path = new Path();
    public final ShapeContent shapeContent;
    /**
     * Cleared by execute and set once buildPath has produced a complete path.
     */
    public boolean pathValid;
    public final HeaderList mergePaths = new HeaderList(0);

    public PathContent(Composition drawable, BaseLayer layer, ContentModel shapeModification) {
        this.hidden = shapeModification.hidden;
        this.drawable = drawable;
        this.shapeContent = shapeModification.shape.createAnimation();
        layer.addAnimation(this.shapeContent);
        this.shapeContent.listeners.add(this);
    }

    @Override
    public void execute() {
        this.pathValid = false;
        // The redraw leads to a later buildPath call, which rebuilds because pathValid is now
        // false.
        this.drawable.invalidateSelf();
    }

    @Override
    public Path buildPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }

        Path path = (Path) shapeContent.getValue();
        if (path == null) {
            // Returns the cleared path but leaves pathValid false, so the next call tries again.
            return this.path;
        }
        this.path.set(path);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.mergePaths.applyPath(this.path);

        this.pathValid = true;
        return this.path;
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
        List pathGroups = null;
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = (Content) contentsBefore.get(i);
            // Only modifiers in mode 1 are merged; other modifiers and other content kinds are
            // skipped.
            if (content instanceof ShapeModifier && ((ShapeModifier) content).mode == 1) {
                this.mergePaths.entries.add((ShapeModifier) content);
                ((ShapeModifier) content).consumers.add(this);
            } else if (content instanceof ShapeGroup) {
                if (pathGroups == null) {
                    pathGroups = new ArrayList<>();
                }
                pathGroups.add((ShapeGroup) content);
            }
        }
        // Stays null when no shape group comes before this shape.
        shapeContent.pathGroups = pathGroups;
    }
}
