package com.nortaro.aie_teacher.huihua.features.editor.brushes;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A brush that stamps its brush image (a round dab when it has none) along the finger's path. Its
 * size is relative to the page; spacing, jitter, scatter and random scale place the dabs, and the
 * alphas with the pressure effects make each dab's opacity.
 */
public class PaintBrush extends Brush {
    private Bitmap brushImage;
    private Bitmap canvasImage;
    private boolean canAdjustColor = true;
    private float relativeSize = 0.05f;
    private float spacing;
    private float strokeAlpha = 1f;
    private float baseFlowAlpha = 1f;
    private float flowAlpha = 1f;
    private Integer color;
    private float pressureAlphaEffect;
    private float pressureScaleEffect;
    private AlphaType alphaType = AlphaType.ADJUST_STROKE;
    private float textureScale = 1f;
    private boolean scaleBrushTextureWithSize = true;
    private float jitter;
    private float scatter;
    private float randomScale;
    private String fragmentShaderSource;

    public PaintBrush(Function1<? super PaintBrush, Unit> setup) {
        setup.invoke(this);
    }

    public Bitmap getBrushImage() {
        return brushImage;
    }

    public void setBrushImage(Bitmap brushImage) {
        this.brushImage = brushImage;
    }

    public void setCanvasImage(Bitmap canvasImage) {
        this.canvasImage = canvasImage;
    }

    /**
     * False for the eraser: it keeps its own colour whatever colour is picked.
     */
    public boolean getCanAdjustColor() {
        return canAdjustColor;
    }

    public void setCanAdjustColor(boolean canAdjustColor) {
        this.canAdjustColor = canAdjustColor;
    }

    /**
     * The dab's size as a part of the page's shorter side.
     */
    public float getRelativeSize() {
        return relativeSize;
    }

    public void setRelativeSize(float relativeSize) {
        this.relativeSize = relativeSize;
    }

    /**
     * The distance between dabs as a part of the page's shorter side.
     */
    public float getSpacing() {
        return spacing;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
    }

    public float getStrokeAlpha() {
        return strokeAlpha;
    }

    public void setStrokeAlpha(float strokeAlpha) {
        this.strokeAlpha = strokeAlpha;
    }

    public float getBaseFlowAlpha() {
        return baseFlowAlpha;
    }

    public void setBaseFlowAlpha(float baseFlowAlpha) {
        this.baseFlowAlpha = baseFlowAlpha;
    }

    public float getFlowAlpha() {
        return flowAlpha;
    }

    public void setFlowAlpha(float flowAlpha) {
        this.flowAlpha = flowAlpha;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getPressureAlphaEffect() {
        return pressureAlphaEffect;
    }

    public void setPressureAlphaEffect(float pressureAlphaEffect) {
        this.pressureAlphaEffect = pressureAlphaEffect;
    }

    public float getPressureScaleEffect() {
        return pressureScaleEffect;
    }

    public void setPressureScaleEffect(float pressureScaleEffect) {
        this.pressureScaleEffect = pressureScaleEffect;
    }

    public AlphaType getAlphaType() {
        return alphaType;
    }

    public void setAlphaType(AlphaType alphaType) {
        this.alphaType = alphaType;
    }

    public void setTextureScale(float textureScale) {
        this.textureScale = textureScale;
    }

    public void setScaleBrushTextureWithSize(boolean scaleBrushTextureWithSize) {
        this.scaleBrushTextureWithSize = scaleBrushTextureWithSize;
    }

    /**
     * How far a dab may move from the path, as a part of the dab's size.
     */
    public float getJitter() {
        return jitter;
    }

    public void setJitter(float jitter) {
        this.jitter = jitter;
    }

    /**
     * The largest turn of a dab, in degrees.
     */
    public float getScatter() {
        return scatter;
    }

    public void setScatter(float scatter) {
        this.scatter = scatter;
    }

    /**
     * How much a dab's size may vary, in percent.
     */
    public float getRandomScale() {
        return randomScale;
    }

    public void setRandomScale(float randomScale) {
        this.randomScale = randomScale;
    }

    public void setFragmentShaderSource(String fragmentShaderSource) {
        this.fragmentShaderSource = fragmentShaderSource;
    }
}
