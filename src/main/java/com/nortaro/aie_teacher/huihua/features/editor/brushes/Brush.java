package com.nortaro.aie_teacher.huihua.features.editor.brushes;

/**
 * What every editor brush has: a fixed name (kept in the preferences), the text and sample picture
 * the tool pane shows, and its size.
 */
public abstract class Brush {
    private String name;
    private String displayName;
    private int sample;
    private boolean premium;
    private float size;
    private float alpha = 1f;
    private boolean drawsIntermediateStrokes = true;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getSample() {
        return sample;
    }

    public void setSample(int sample) {
        this.sample = sample;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    /**
     * False for brushes that act once per touch (fill) rather than along the finger's path.
     */
    public void setDrawsIntermediateStrokes(boolean drawsIntermediateStrokes) {
        this.drawsIntermediateStrokes = drawsIntermediateStrokes;
    }
}
