package renvaro.sdk.lib.widget.expandablelayout;

/**
 * Adapter class for ExpandableLayoutListener.
 * If you don't override all of the the methods of ExpandableLayoutListener, Use instead of it.
 */
public abstract class ExpandableLayoutListenerAdapter implements ExpandableLayoutListener {
    /**
     * Every callback is a no-op, so a subclass that overrides none of them reacts to no events.
     */
    @Override
    public void onAnimationStart() {

    }
    @Override
    public void onAnimationEnd() {

    }
    @Override
    public void onPreOpen() {

    }
    @Override
    public void onPreClose() {

    }
    @Override
    public void onOpened() {

    }
    @Override
    public void onClosed() {

    }

}
