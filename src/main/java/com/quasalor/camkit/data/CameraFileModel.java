/*
 * Holds the details of one camera file (name, device path, size, time code, display time,
 * attribute) and builds its network URLs from the device path. getFileUrl turns the path into a
 * URL under Command.BASE_URL, and getScreenUrl and getThumbUrl add fixed query strings to that
 * URL. Locked and parking status come from substring matches on the path. Instances pass through
 * an Android Parcel, and the write order must match both readers. compareTo sorts the largest
 * timeCode first.
 */
package com.quasalor.camkit.data;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import com.quasalor.camkit.constant.Command;

public class CameraFileModel implements Parcelable, Comparable<CameraFileModel> {
    /**
     * Fixed query strings added after getFileUrl's result. If getFileUrl returns "", each of these
     * URLs is just its suffix.
     */
    private static final String SCREEN_SUFFIX = "?custom=1&cmd=4002";
    private static final String THUMB_SUFFIX = "?custom=1&cmd=4001";

    /**
     * Case-sensitive substrings that may occur anywhere in path, not only in the file name. So a
     * path with "RO" in any folder counts as locked.
     */
    private static final String LOCKED_FILE = "RO";
    private static final String MT_LOCKED_FILE = "evt_rec";
    private static final String MT_MANUAL_LOCKED_FILE = "manual_rec";
    private static final String PARKING_FILE = "Parking";
    private static final String PARKING_FILE_FRONT = "PF.MP4";
    private static final String PARKING_FILE_REAR = "PR.MP4";

    private String name;
    private String path;
    private long size;
    private long timeCode;
    private String time;
    private int attr;
    private boolean isLocalFile;
    private String localThumbPath;

    /**
     * Only setUri and the parcel readers set this field. Both constructors leave it null.
     */
    private Uri uri;

    /**
     * Every string stays null here. getFileUrl, isLockedFile, isParkingFile, isPicture and
     * getThumbFileName throw NullPointerException until setName or setPath supplies a value.
     */
    public CameraFileModel() {
    }

    public CameraFileModel(String name, String path,
                           long size, long timeCode, String time,
                           int attr) {
        this.name = name;
        this.path = path;
        this.size = size;
        this.timeCode = timeCode;
        this.time = time;
        this.attr = attr;
        // These two fields have defaults here but no constructor argument. isLocalFile starts
        // false and localThumbPath starts "", not null.
        this.isLocalFile = false;
        this.localThumbPath = "";
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getTimeCode() {
        return timeCode;
    }

    public void setTimeCode(long timeCode) {
        this.timeCode = timeCode;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getAttr() {
        return attr;
    }

    public void setAttr(int attr) {
        this.attr = attr;
    }

    public boolean isLocalFile() {
        return isLocalFile;
    }

    public void setLocalFile(boolean localFile) {
        isLocalFile = localFile;
    }

    /**
     * Video file uri like "http://192.168.1.254/mnt/sdcard/NOVATEK/NORMAL/test.MOV"
     */
    public String getFileUrl() {
        // Backslashes become slashes, then the string is split on ':'. Example:
        // "A:\NOVATEK\NORMAL\test.MOV" gives ["A", "/NOVATEK/NORMAL/test.MOV"], so the URL is
        // BASE_URL + "/NOVATEK/NORMAL/test.MOV". Only strs[1] is used, so any text after a second
        // colon is lost.
        String[] strs = path.replace("\\", "/").split(":");
        if (strs.length > 1) {
            return Command.BASE_URL + strs[1];
        }
        // This covers a path with no colon. It also covers "A:", because split drops trailing
        // empty strings and leaves one element.
        return "";
    }

    /**
     * Screen url like "http://192.168.1.254/mnt/sdcard/NOVATEK/NORMAL/test.MOV?custom=1&cmd=4002"
     */
    public String getScreenUrl() {
        return getFileUrl() + SCREEN_SUFFIX;
    }

    /**
     * Thumb url like "http://192.168.1.254/mnt/sdcard/NOVATEK/NORMAL/test.MOV?custom=1&cmd=4001"
     */
    public String getThumbUrl() {
        return getFileUrl() + THUMB_SUFFIX;
    }

    public String getThumbFileName() {
        // ".jpg" is added even when name already has an extension: "test.MOV" becomes
        // "test.MOV.jpg".
        return getName() + ".jpg";
    }

    public String getLocalThumbPath() {
        return localThumbPath;
    }

    public void setLocalThumbPath(String localThumbPath) {
        this.localThumbPath = localThumbPath;
    }

    public boolean isLockedFile() {
        return path.contains(LOCKED_FILE)
                || path.contains(MT_LOCKED_FILE)
                || path.contains(MT_MANUAL_LOCKED_FILE);
    }

    public boolean isParkingFile() {
        return path.contains(PARKING_FILE)
                || path.contains(PARKING_FILE_FRONT)
                || path.contains(PARKING_FILE_REAR);
    }

    public boolean isPicture() {
        // The test is only on the final letters, in lower case in the default locale. "A.JPG" and
        // "b.png" match, and no dot is required before the letters.
        return getName().toLowerCase().endsWith("jpg") || getName().toLowerCase().endsWith("png");
    }

    @Override
    public int compareTo(CameraFileModel model) {
        // Compares the argument's code with this one, so larger timeCode sorts first; equal codes
        // compare as 0.
        return Long.compare(model.getTimeCode(), this.timeCode);
    }

    @Override
    public String toString() {
        // isLocalFile, localThumbPath and uri are not printed.
        return "CameraFileModel{" +
                "name='" + name + '\'' +
                ", path='" + path + '\'' +
                ", size=" + size +
                ", timeCode=" + timeCode +
                ", time='" + time + '\'' +
                ", attr=" + attr +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match readFromParcel and the Parcel constructor field for field. A new
        // field needs the same change in all three places.
        dest.writeString(this.name);
        dest.writeString(this.path);
        dest.writeLong(this.size);
        dest.writeLong(this.timeCode);
        dest.writeString(this.time);
        dest.writeInt(this.attr);
        // The boolean is sent as one byte, 1 or 0. The readers treat any non-zero byte as true.
        dest.writeByte(this.isLocalFile ? (byte) 1 : (byte) 0);
        dest.writeString(this.localThumbPath);
        dest.writeParcelable(this.uri, flags);
    }

    /**
     * Refills an existing instance with the same reads in the same order as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.path = source.readString();
        this.size = source.readLong();
        this.timeCode = source.readLong();
        this.time = source.readString();
        this.attr = source.readInt();
        this.isLocalFile = source.readByte() != 0;
        this.localThumbPath = source.readString();
        // The Uri class loader is passed so the stored Uri can be rebuilt.
        this.uri = source.readParcelable(Uri.class.getClassLoader());
    }

    protected CameraFileModel(Parcel in) {
        this.name = in.readString();
        this.path = in.readString();
        this.size = in.readLong();
        this.timeCode = in.readLong();
        this.time = in.readString();
        this.attr = in.readInt();
        this.isLocalFile = in.readByte() != 0;
        this.localThumbPath = in.readString();
        this.uri = in.readParcelable(Uri.class.getClassLoader());
    }

    /**
     * Android looks up this static field to rebuild instances. createFromParcel hands off to the
     * protected Parcel constructor.
     */
    public static final Creator<CameraFileModel> CREATOR = new Creator<CameraFileModel>() {
        @Override
        public CameraFileModel createFromParcel(Parcel source) {
            return new CameraFileModel(source);
        }

        @Override
        public CameraFileModel[] newArray(int size) {
            return new CameraFileModel[size];
        }
    };
}
