package com.quasalor.wr1.data;

/**
 * A firmware release as the vendor's description file lists it: version, file URL and checksum.
 */
public class FirmwareVersion {
    private String version;
    private String downloadUrl;
    private String checkValue;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getCheckValue() {
        return checkValue;
    }

    public void setCheckValue(String checkValue) {
        this.checkValue = checkValue;
    }
}
