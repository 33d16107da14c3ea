// Stand-in for showcaseview's GuideView (JitPack, not served): only the view type is used (a nullable field), so a plain FrameLayout.
package smartdevelop.ir.eram.showcaseviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GuideView extends FrameLayout {
    public GuideView(Context context) { super(context); }

    public GuideView(Context context, AttributeSet attrs) { super(context, attrs); }
}
