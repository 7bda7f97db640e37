/*
 * Holds one parsed camera reply as plain fields: each setter stores its value unchanged and each
 * getter returns it, with isSuccess the only derived value.
 */
package com.quasalor.camkit.data;

/**
 * A generic camera reply as XmlParseUtils.parse fills it. Status 0 means the command succeeded;
 * a tag missing from the reply leaves its field at 0 or null.
 */
public class CommonResponse {
    private int cmd;
    private int status;
    /**
     * A long, so values beyond the int range fit; it stays 0 when the reply carries none.
     */
    private long value;
    private String string;
    private String otaFile;
    private int devStatus;
    private String error;
    /**
     * totalNum and curNum default to 0, so a reply without them reads as 0 of 0.
     */
    private int totalNum;
    private int curNum;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Status alone decides: a reply with no status tag keeps 0 and so also reads as success, while
     * any other code, negative included, counts as failure.
     */
    public boolean isSuccess() {
        return status == 0;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public String getOtaFile() {
        return otaFile;
    }

    public void setOtaFile(String otaFile) {
        this.otaFile = otaFile;
    }

    public int getDevStatus() {
        return devStatus;
    }

    public void setDevStatus(int devStatus) {
        this.devStatus = devStatus;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getCurNum() {
        return curNum;
    }

    public void setCurNum(int curNum) {
        this.curNum = curNum;
    }
}
