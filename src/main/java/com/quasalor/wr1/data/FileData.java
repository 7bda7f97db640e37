package com.quasalor.wr1.data;

import android.content.Context;
import android.os.Parcel;
import android.text.format.Formatter;

import com.quasalor.camkit.data.CameraFileModel;

/**
 * A row of the file grids: a date title row, a camera file (copied from the camera's list) or a
 * file on the phone (built empty and filled in, which marks it local). A local file's URL is its
 * path. Only the CameraFileModel fields travel in a Parcel.
 */
public class FileData extends CameraFileModel {
    private boolean title;
    private String dateOnly;
    private String timeOnly;
    private boolean selected;

    public FileData() {
        setLocalFile(true);
    }

    public FileData(CameraFileModel model) {
        super(model.getName(), model.getPath(), model.getSize(), model.getTimeCode(), model.getTime(), model.getAttr());
        setLocalFile(model.isLocalFile());
        setLocalThumbPath(model.getLocalThumbPath());
        setUri(model.getUri());
    }

    protected FileData(Parcel in) {
        super(in);
    }

    @Override
    public String getFileUrl() {
        return isLocalFile() ? getPath() : super.getFileUrl();
    }

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    public String getDateOnly() {
        return dateOnly;
    }

    public void setDateOnly(String dateOnly) {
        this.dateOnly = dateOnly;
    }

    public String getTimeOnly() {
        return timeOnly;
    }

    public void setTimeOnly(String timeOnly) {
        this.timeOnly = timeOnly;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The thumbnail file on the phone, kept in CameraFileModel's local thumb path.
     */
    public String getThumbPath() {
        return getLocalThumbPath();
    }

    public void setThumbPath(String thumbPath) {
        setLocalThumbPath(thumbPath);
    }

    public String getFormattedFileSize(Context context) {
        return Formatter.formatFileSize(context, getSize());
    }

    public static final Creator<FileData> CREATOR = new Creator<FileData>() {
        @Override
        public FileData createFromParcel(Parcel source) {
            return new FileData(source);
        }

        @Override
        public FileData[] newArray(int size) {
            return new FileData[size];
        }
    };
}
