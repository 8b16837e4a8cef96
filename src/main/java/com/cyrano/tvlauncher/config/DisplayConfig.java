package com.cyrano.tvlauncher.config;

/**
 * Represents display-related settings.
 */
public class DisplayConfig {
    private int mode = 0;
    private String path = "";
    /**
     * Stored as an int; isEnabled treats only the value 1 as enabled, so 2 or -1 read as disabled.
     */
    private int enabled = 1;
    private int brightness = 100;
    /**
     * Kept as a percentage; getContrast divides by 100, so the default 80 is returned as 0.8f.
     */
    private int contrast = 80;
    private int volume = 25;
    private int opacity = 100;

    public int getVolume() {
        return volume;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled == 1;
    }

    public String getPath() {
        return path;
    }

    public void setContrast(int contrast) {
        this.contrast = contrast;
    }

    /**
     * The setter takes a whole percentage but this returns a fraction, e.g. 100 gives 1.0f; values
     * above 100 are not clamped.
     */
    public float getOpacity() {
        return opacity / 100.0f;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * True only in mode 1 with a non-null, non-empty path; with the defaults (mode 0, empty path)
     * it returns false.
     */
    public boolean isReady() {
        boolean ret = false;
        if (this.mode == 1) {
            ret = (this.path != null) && !this.path.isEmpty();
        }
        return ret;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getMode() {
        return this.mode;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public float getContrast() {
        return contrast / 100.0f;
    }
}
