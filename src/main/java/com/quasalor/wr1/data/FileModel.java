package com.quasalor.wr1.data;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.quasalor.camkit.data.CameraFileModel;

/**
 * A row of the camera file list: a date header, or one camera file with its selection mark.
 */
public class FileModel extends SectionEntity<CameraFileModel> {
    private boolean selected;

    public FileModel(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public FileModel(CameraFileModel model) {
        super(model);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
