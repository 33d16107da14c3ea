/*
 * Holds optional launch settings for the video screen, currently only the video resolution. It is
 * Parcelable so it can travel as an Intent extra. The resolution stays null until
 * setVideoResolution is called or a parcel restores it.
 */
package com.webank.vekyc;

import android.os.Parcel;
import android.os.Parcelable;

import com.webank.vchat.Size;

public class VideoCallConfig implements Parcelable {

    private Size videoResolution;

    public VideoCallConfig() {
    }

    /**
     * 设置视频分辨率，按照视频方向设置，比如竖屏时使用 720(h)*1280(w) 分辨率，即 setVideoResolution(1280, 720)
     *
     * @param width 视频分辨率宽
     * @param height 视频分辨率高
     * @return this
     */
    public VideoCallConfig setVideoResolution(int width, int height) {
        this.videoResolution = new Size(width, height);
        return this;
    }

    /**
     * Reads the stored Size directly, so it expects setVideoResolution or a parcel to have
     * supplied one.
     */
    public int getVideoResolutionWidth() {
        return this.videoResolution.getWidth();
    }

    public int getVideoResolutionHeight() {
        return this.videoResolution.getHeight();
    }

    /**
     * Both sides must be positive; setVideoResolution(1280, 0), for example, gives false.
     */
    public boolean isValidVideoResolution() {
        return this.videoResolution != null
                && this.videoResolution.getHeight() > 0 && this.videoResolution.getWidth() > 0;
    }

    /**
     * Reads fields in the order writeToParcel writes them; with one field, that is just the Size.
     */
    protected VideoCallConfig(Parcel in) {
        videoResolution = in.readParcelable(Size.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel in, int i) {
        in.writeParcelable(videoResolution, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<VideoCallConfig> CREATOR = new Creator<VideoCallConfig>() {
        @Override
        public VideoCallConfig createFromParcel(Parcel in) {
            return new VideoCallConfig(in);
        }

        @Override
        public VideoCallConfig[] newArray(int i) {
            return new VideoCallConfig[i];
        }
    };
}
