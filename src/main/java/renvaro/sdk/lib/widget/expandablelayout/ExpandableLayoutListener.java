/*
 * Callbacks an expandable layout fires around opening, closing and its height animation.
 */
package renvaro.sdk.lib.widget.expandablelayout;

public interface ExpandableLayoutListener {
    void onAnimationStart();
    void onAnimationEnd();
    void onPreOpen();
    void onPreClose();
    void onOpened();
    void onClosed();
}
