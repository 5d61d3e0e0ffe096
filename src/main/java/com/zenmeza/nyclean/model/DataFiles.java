package com.zenmeza.nyclean.model;

/**
 * One file shown by the cleaner's list and grid screens, with its checked state.
 */
public class DataFiles {
    /**
     * The path starts empty rather than null until setFilePath is called, and the entry starts
     * unchecked.
     */
    private String filePath = "";
    private boolean checked;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
