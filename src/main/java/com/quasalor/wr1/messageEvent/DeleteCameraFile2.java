package com.quasalor.wr1.messageEvent;

/**
 * The same event as DeleteCameraFile under a second type, for a listener that wants only these.
 */
public class DeleteCameraFile2 extends DeleteCameraFile {
    public DeleteCameraFile2(String filePath) {
        super(filePath);
    }
}
