// Stand-in for the WeBank vchat SDK's Size (private SDK class missing from src): a parcelable width and height.
package com.webank.vchat;

import android.os.Parcel;
import android.os.Parcelable;

public class Size implements Parcelable {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    protected Size(Parcel in) {
        width = in.readInt();
        height = in.readInt();
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<Size> CREATOR = new Creator<Size>() {
        @Override
        public Size createFromParcel(Parcel in) { return new Size(in); }

        @Override
        public Size[] newArray(int size) { return new Size[size]; }
    };
}
