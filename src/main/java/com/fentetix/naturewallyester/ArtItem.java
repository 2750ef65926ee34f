package com.fentetix.naturewallyester;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One wallpaper of the grid. It travels to DetailActivity in the Intent under "data", so it is
 * Parcelable. The title is the file id and the image url is the address the grid cell loads.
 */
public class ArtItem implements Parcelable {
    private String fileId;
    private String url;

    public ArtItem() {
    }

    protected ArtItem(Parcel in) {
        fileId = in.readString();
        url = in.readString();
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return fileId;
    }

    public String getImageUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileId);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ArtItem> CREATOR = new Creator<ArtItem>() {
        @Override
        public ArtItem createFromParcel(Parcel in) {
            return new ArtItem(in);
        }

        @Override
        public ArtItem[] newArray(int size) {
            return new ArtItem[size];
        }
    };
}
