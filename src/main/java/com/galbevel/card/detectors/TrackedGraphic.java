package com.galbevel.card.detectors;

import com.galbevel.card.camerasource.GraphicOverlay;

/** A graphic that follows one detected item across frames. */
abstract class TrackedGraphic<T> extends GraphicOverlay.Graphic {

    TrackedGraphic(GraphicOverlay overlay) {
        super(overlay);
    }

    public abstract boolean contains(float x, float y);

    public abstract void updateItem(T item);
}
