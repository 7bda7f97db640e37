package com.quasalor.wr1.messageEvent;

/**
 * Posted on the bus when a file was deleted from the camera; carries the camera path of the file.
 */
public class DeleteCameraFile {
    private final String filePath;

    public DeleteCameraFile(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
