// Stand-in for android-youtubeExtractor's YouTubeExtractor (JitPack, not served): YouTube cannot be reached, so every extraction completes on the main thread with (null, null).
package at.huber.youtubeExtractor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

public abstract class YouTubeExtractor {
    private final Context context;

    public YouTubeExtractor(Context context) { this.context = context; }

    public void extract(String youtubeLink, boolean parseDashManifest, boolean includeWebM) {
        new Handler(Looper.getMainLooper()).post(() -> onExtractionComplete(null, null));
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);
}
