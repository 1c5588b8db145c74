/*
 * Builds the editor's brush presets from app assets. brushes() returns twelve brushes with the
 * fill brush first, exceptZeroBrushes() returns the same eleven paint brushes in the same order
 * without it, and eraser() returns a single brush that lies outside both lists. Every call
 * constructs new brush objects with new setup lambdas, which load their images and shader text
 * through ContextExtKt; this class keeps no cache. An IOException inside a setup is caught and
 * printed, so the setters after the try block still run and the brush is still returned. The
 * static methods on the outer class only forward to the Companion instance.
 */
package com.nortaro.aie_teacher.huihua.features.editor.brushes;

import android.content.Context;
import android.graphics.Color;

import com.nortaro.aie_teacher.R;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class BrushManager {

    /**
     * Name given to the fill preset in brushes(); that preset is absent from exceptZeroBrushes(),
     * so no brush there carries this name.
     */
    public static final String DEFAULT_PHONE_BRUSH_NAME = "填充";
    /**
     * Name given to the pencil preset in brushes(), where it sits at index 1.
     */
    public static final String DEFAULT_TABLET_BRUSH_NAME = "铅笔";
    /**
     * Single instance that the static forwarding methods below call into, so calling
     * BrushManager.brushes(context) and Companion.brushes(context) builds the same presets.
     */
    public static final Companion Companion = new Companion();

    public static List<Brush> brushes(Context context) {
        return Companion.brushes(context);
    }

    /**
     * Forwards to Companion.exceptZeroBrushes; every call yields eleven newly built brushes.
     */
    public static List<Brush> exceptZeroBrushes(Context context) {
        return Companion.exceptZeroBrushes(context);
    }

    /**
     * Forwards to Companion.eraser; the eraser built here is never part of either preset list.
     */
    public static Brush eraser(Context context) {
        return Companion.eraser(context);
    }

    // Gradient brush setups; no brush list uses them.
    public static class RadialGradientSetup implements Function1<GradientBrush, Unit> {
        /**
         * Read only by invoke, to resolve the display name from a string resource.
         */
        final Context context;

        RadialGradientSetup(Context context) {
            this.context = context;
        }

        @Override
        public final Unit invoke(GradientBrush brush) {
            brush.setName("径向渐变");
            brush.setDisplayName(context.getString(R.string.brush_name_radial));
            brush.setSample(R.drawable.sample_radial);
            brush.setType(GradientBrush.Type.RADIAL);
            brush.setAlpha(1.0F);
            brush.setDrawsIntermediateStrokes(false);
            return null;
        }
    }

    public static class LinearGradientSetup implements Function1<GradientBrush, Unit> {
        final Context context;

        LinearGradientSetup(Context context) {
            this.context = context;
        }

        @Override
        public final Unit invoke(GradientBrush brush) {
            brush.setName("线性渐变");
            brush.setDisplayName("线性渐变");
            brush.setSample(R.drawable.sample_linear);
            brush.setType(GradientBrush.Type.LINEAR);
            brush.setAlpha(1.0F);
            brush.setDrawsIntermediateStrokes(false);
            return null;
        }
    }


    /**
     * Holds the factory logic. Every setup is an anonymous Function1 that captures the Context
     * passed to the enclosing method, using it both for asset loads and for string resource
     * lookups.
     */
    public static final class Companion {
        /**
         * Builds a PaintBrush that paints in white. It shares its spacing, 0.0078125 (exactly
         * 1/128), its relative size of 0.1 and its pressure scale effect of 0.5 with the airbrush
         * preset, but it sets a base flow alpha of 0.5 against the airbrush's 0.07.
         */
        public final Brush eraser(final Context context) {
            return new PaintBrush((Function1) (new Function1() {
                // Because Function1 is used raw, its erased invoke(Object) is the method that gets
                // reached. This bridge casts to PaintBrush, forwards to the typed overload below
                // and returns null; passing any other type fails the cast with a
                // ClassCastException. Every setup in this class repeats the pattern.
                public Object invoke(Object brush) {
                    this.invoke((PaintBrush) brush);
                    return null;
                }

                public void invoke(PaintBrush brush) {

                    brush.setName("eraser");
                    brush.setDisplayName(context.getString(R.string.brush_name_eraser));

                    // If eraser.png cannot be opened, imageAsset throws and the trace is printed
                    // here. This setup then never sets a brush image, but every setter after the
                    // try block still runs.
                    try {
                        brush.setBrushImage(ContextExtKt.imageAsset(context,"brushes/eraser.png"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // The eraser is the only preset in this class that switches color adjustment
                    // off or sets a color.
                    brush.setCanAdjustColor(false);
                    brush.setSize(1.0F);
                    brush.setRelativeSize(0.1F);
                    brush.setSpacing(0.0078125F);
                    brush.setAlpha(1.0F);
                    brush.setStrokeAlpha(1.0F);
                    brush.setBaseFlowAlpha(0.5F);
                    brush.setColor(Color.WHITE);
                    brush.setPressureAlphaEffect(1.0F);
                    brush.setPressureScaleEffect(0.5F);
                }
            }));
        }

        /**
         * Builds the full preset list: one FillBrush followed by eleven PaintBrushes. The locals
         * are created in declaration order, but the order callers receive comes from the array at
         * the end, not from the order of construction.
         */
        public final List<Brush> brushes(final Context context) {

            // The fill preset loads no asset, so its setup never reaches an IOException path. It
            // carries DEFAULT_PHONE_BRUSH_NAME and is explicitly marked non-premium.
            FillBrush fill = new FillBrush((Function1)(new Function1() {
                public Object invoke(Object brush) {
                    this.invoke((FillBrush)brush);
                    return null;
                }

                public void invoke(FillBrush brush) {

                    brush.setName(DEFAULT_PHONE_BRUSH_NAME);
                    // The display name is resolved through the Context's resources while the
                    // stored name is a fixed string, so the two can differ with the device locale.
                    brush.setDisplayName(context.getString(R.string.brush_name_dry));
                    brush.setSample(R.drawable.sample_fill);
                    brush.setPremium(false);
                    brush.setSize(1.0F);
                    // Fill and the two gradient setups are the only presets that call
                    // setDrawsIntermediateStrokes, and all three pass false.
                    brush.setDrawsIntermediateStrokes(false);
                }
            }));


            // One of two presets, with fill, that is explicitly marked non-premium. Its base flow
            // alpha of 0.1 matches oil's, and its spacing 0.0024414062 is 10/4096 to float
            // precision, just above marker's 9/4096.
            PaintBrush dryBrush = new PaintBrush((Function1)(new Function1() {
                public Object invoke(Object brush) {
                    this.invoke((PaintBrush)brush);
                    return null;
                }

                public void invoke(PaintBrush brush) {

                    brush.setName("粉彩刷");
                    brush.setDisplayName("粉彩刷");
                    brush.setSample(R.mipmap.paint_pastel);
                    brush.setPremium(false);
                    try {
                        brush.setBrushImage(ContextExtKt.imageAsset(context,"brushes/brush.png"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    brush.setFlowAlpha(1.0F);
                    brush.setStrokeAlpha(1.0F);
                    brush.setPressureAlphaEffect(1.0F);
                    // ADJUST_FLOW is paired here with a flowAlpha of 1.0. Marker and circle use
                    // ADJUST_STROKE instead, while pencil, airbrush and watercolor set no alpha
                    // type at all.
                    brush.setAlphaType(AlphaType.ADJUST_FLOW);
                    brush.setBaseFlowAlpha(0.1F);
                    brush.setSize(1.0F);
                    brush.setSpacing(0.0024414062F);
                    brush.setRelativeSize(0.08F);
                }
            }));


            // Marker is the only preset with a flowAlpha below 1.0 (0.5 here). It is also one of
            // three presets, with the eraser and airbrush, that set a pressure scale effect; its
            // 0.3 is lower than their 0.5.
            PaintBrush marker = new PaintBrush((Function1)(new Function1() {
                public Object invoke(Object brush) {
                    this.invoke((PaintBrush)brush);
                    return null;
                }

                public void invoke(PaintBrush brush) {

                    brush.setName("马克笔");
                    brush.setDisplayName("马克笔");
                    brush.setSample(R.mipmap.paint_mark);
                    // Both images load in one try block, so if marker.png fails to open, noise.png
                    // is never attempted and neither image is set.
                    try {
                        brush.setBrushImage(ContextExtKt.imageAsset(context,"brushes/marker.png"));
                        brush.setCanvasImage(ContextExtKt.imageAsset(context,"brushes/noise.png"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    brush.setFlowAlpha(0.5F);
                    brush.setStrokeAlpha(1.0F);
                    brush.setAlphaType(AlphaType.ADJUST_STROKE);
                    brush.setBaseFlowAlpha(0.2F);
                    brush.setSize(1.0F);
                    brush.setSpacing(0.0021972656F);
                    brush.setRelativeSize(0.06F);
                    brush.setTextureScale(9.0F);
                    brush.setPressureScaleEffect(0.3F);
                }
            }));


            // A premium preset that pairs fragment shader source with both a brush image and a
            // canvas image. It is one of three presets, with wood and oil, that load shader
            // source.
            PaintBrush glitter = new PaintBrush((Function1)(new Function1() {
                public Object invoke(Object brush) {
                    this.invoke((PaintBrush)brush);
                    return null;
                }

                public void invoke(PaintBrush brush) {

                    brush.setName("荧光笔");
                    brush.setDisplayName("荧光笔");
                    brush.setSample(R.mipmap.paint_flash);
                    brush.setPremium(true);
                    try {
                        // The shader is read first, so a missing brush_metal.fs also skips both
                        // image loads. If reading the opened file throws, stringAsset returns
                        // null, and that null is what reaches setFragmentShaderSource.
                        brush.setFragmentShaderSource(ContextExtKt.stringAsset(context,"shaders/brush_metal.fs"));
                        brush.setBrushImage(ContextExtKt.imageAsset(context,"brushes/metalBrush.png"));
                        brush.setCanvasImage(ContextExtKt.imageAsset(context,"brushes/static.png"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    brush.setFlowAlpha(1.0F);
                    brush.setStrokeAlpha(1.0F);
                    brush.setAlphaType(AlphaType.ADJUST_FLOW);
                    brush.setBaseFlowAlpha(0.2F);
                    brush.setSize(1.0F);
                    brush.setSpacing(0.001953125F);
                    brush.setTextureScale(9.0F);
                    brush.setPressureAlphaEffect(1.0F);
                    brush.setRelativeSize(0.06F);
                    // Texture scaling with size is turned off here and in the watercolor, wood and
                    // splatter presets; the other presets never call this setter.
                    brush.setScaleBrushTextureWithSize(false);
                }
            }));


            // Sets a scatter of 30 without jitter or random scale, whereas watercolor and splatter
            // pair a scatter of 90 with both. Its spacing 0.015625 is 1/64, eight times pencil's
            // 1/512.
            PaintBrush sand = new PaintBrush((Function1)(new Function1() {
                public Object invoke(Object brush) {
                    this.invoke((PaintBrush)brush);
                    return null;
                }

                public void invoke(PaintBrush brush) {

                    brush.setName("沙画刷");
                    brush.setDisplayName(context.getString(R.string.brush_name_sand));
                    brush.setSample(R.mipmap.paint_sand);
                    brush.setPremium(true);
                    try {
                        brush.setBrushImage(ContextExtKt.imageAsset(context,"brushes/canyon.png"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    brush.setFlowAlpha(1.0F);
                    brush.setStrokeAlpha(1.0F);
                    brush.setAlphaType(AlphaType.ADJUST_FLOW);
                    brush.setBaseFlowAlpha(0.4F);
                    brush.setSize(1.0F);
                    brush.setSpacing(0.015625F);
                    brush.setTextureScale(8.0F);
                    brush.setRelativeSize(0.1F);
                    brush.setScatter(30.0F);
                }
            }));


            // Carries DEFAULT_TABLET_BRUSH_NAME. Its relative size of 0.04 is the smallest of all
            // presets, and its setup sets neither an alpha type nor the premium flag.
            PaintBrush pencil = new PaintBrush((Function1)(new Function1() {
                public Object invoke(Object brush) {
                    this.invoke((PaintBrush)brush);
                    return null;
                }

                public void invoke(PaintBrush brush) {

                    brush.setName(DEFAULT_TABLET_BRUSH_NAME);
                    brush.setDisplayName(context.getString(R.string.brush_name_pencil));
                    brush.setSample(R.mipmap.paint_pencil);
                    try {
                        brush.setBrushImage(ContextExtKt.imageAsset(context,"brushes/pencil.png"));
                        brush.setCanvasImage(ContextExtKt.imageAsset(context,"brushes/paper.png"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    brush.setFlowAlpha(1.0F);
                    brush.setStrokeAlpha(1.0F);
                    brush.setBaseFlowAlpha(0.2F);
                    brush.setSize(1.0F);
                    brush.setSpacing(0.001953125F);
                    brush.setRelativeSize(0.04F);
                    brush.setTextureScale(8.0F);
                    brush.setPressureAlphaEffect(1.0F);
                }
            }));


            // Its base flow alpha of 0.07 is the lowest of any preset, while its spacing and
            // relative size match the eraser's values of 1/128 and 0.1.
            PaintBrush airbrush = new PaintBrush((Function1)(new Function1() {
                public Object invoke(Object brush) {
                    this.invoke((PaintBrush)brush);
                    return null;
                }

                public void invoke(PaintBrush brush) {

                    brush.setName("彩喷笔");
                    brush.setDisplayName(context.getString(R.string.brush_name_air));
                    brush.setSample(R.mipmap.paint_spray);
                    try {
                        brush.setBrushImage(ContextExtKt.imageAsset(context,"brushes/airbrush.png"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    brush.setFlowAlpha(1.0F);
                    brush.setStrokeAlpha(1.0F);
                    brush.setBaseFlowAlpha(0.07F);
                    brush.setSize(1.0F);
                    brush.setSpacing(0.0078125F);
                    brush.setRelativeSize(0.1F);
                    brush.setPressureAlphaEffect(1.0F);
                    brush.setPressureScaleEffect(0.5F);
                }
            }));



            // Watercolor and splatter share the same jitter of 0.03, scatter of 90 and random
            // scale of 25, and both turn off texture scaling with size. Watercolor's spacing,
            // 0.0625 (1/16), is half of splatter's 0.125 (1/8).
            PaintBrush watercolor = new PaintBrush((Function1)(new Function1() {
                public Object invoke(Object brush) {
                    this.invoke((PaintBrush)brush);
                    return null;
                }

                public void invoke(PaintBrush brush) {

                    brush.setName("水彩刷");
                    brush.setDisplayName("水彩刷");
                    brush.setSample(R.mipmap.paint_water);
                    brush.setPremium(true);
                    try {
                        brush.setBrushImage(ContextExtKt.imageAsset(context,"brushes/watercolor.png"));
                        brush.setCanvasImage(ContextExtKt.imageAsset(context,"brushes/watercolorPaper.png"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    brush.setFlowAlpha(1.0F);
                    brush.setStrokeAlpha(1.0F);
                    brush.setBaseFlowAlpha(0.4F);
                    brush.setSize(1.0F);
                    brush.setSpacing(0.0625F);
                    brush.setRelativeSize(0.1F);
                    brush.setTextureScale(8.0F);
                    brush.setPressureAlphaEffect(1.0F);
                    brush.setScaleBrushTextureWithSize(false);
                    brush.setJitter(0.03F);
                    brush.setScatter(90.0F);
                    brush.setRandomScale(25.0F);
                }
            }));


            // Reuses marker.png as its brush image and adds a wood canvas image plus the
            // brush_blend.fs shader. Its texture scale of 4 is the lowest of any preset, half the
            // 8 used by pencil, sand, watercolor, splatter and oil.
            PaintBrush wood = new PaintBrush((Function1)(new Function1() {
                public Object invoke(Object brush) {
                    this.invoke((PaintBrush)brush);
                    return null;
                }

                public void invoke(PaintBrush brush) {

                    brush.setName("木材刷");
                    brush.setDisplayName("木材刷");
                    brush.setSample(R.mipmap.paint_wood);
                    brush.setPremium(true);
                    // Here the shader loads last, so a failure on either image also skips the
                    // shader. Glitter uses the reverse order.
                    try {
                        brush.setBrushImage(ContextExtKt.imageAsset(context,"brushes/marker.png"));
                        brush.setCanvasImage(ContextExtKt.imageAsset(context,"brushes/wood.png"));
                        brush.setFragmentShaderSource(ContextExtKt.stringAsset(context,"shaders/brush_blend.fs"));

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    brush.setFlowAlpha(1.0F);
                    brush.setStrokeAlpha(1.0F);
                    brush.setAlphaType(AlphaType.ADJUST_FLOW);
                    brush.setBaseFlowAlpha(0.2F);
                    brush.setSize(1.0F);
                    brush.setSpacing(0.001953125F);
                    brush.setTextureScale(4.0F);
                    brush.setPressureAlphaEffect(1.0F);
                    brush.setRelativeSize(0.06F);
                    brush.setScaleBrushTextureWithSize(false);
                }
            }));




            // Its spacing 0.0014648438 is 6/4096 to float precision, the second smallest after
            // oil's 1/1024. It uses ADJUST_STROKE like marker but keeps flowAlpha at 1.0.
            PaintBrush circle = new PaintBrush((Function1)(new Function1() {
                public Object invoke(Object brush) {
                    this.invoke((PaintBrush)brush);
                    return null;
                }

                public void invoke(PaintBrush brush) {

                    brush.setName("记号笔");
                    brush.setDisplayName(context.getString(R.string.brush_name_circle));
                    brush.setSample(R.mipmap.paint_circle);
                    try {
                        brush.setBrushImage(ContextExtKt.imageAsset(context,"brushes/circle.png"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    brush.setFlowAlpha(1.0F);
                    brush.setStrokeAlpha(1.0F);
                    brush.setAlphaType(AlphaType.ADJUST_STROKE);
                    brush.setBaseFlowAlpha(0.5F);
                    brush.setSize(1.0F);
                    brush.setSpacing(0.0014648438F);
                    brush.setRelativeSize(0.06F);
                    brush.setTextureScale(9.0F);
                }
            }));


            // Its base flow alpha of 0.9, relative size of 0.3 and spacing of 0.125 are each the
            // largest of any preset; at 1/8, the spacing is 128 times oil's 1/1024.
            PaintBrush splatter = new PaintBrush((Function1)(new Function1() {
                public Object invoke(Object brush) {
                    this.invoke((PaintBrush)brush);
                    return null;
                }

                public void invoke(PaintBrush brush) {

                    brush.setName("飞溅刷");
                    brush.setDisplayName("飞溅刷");
                    brush.setSample(R.mipmap.paint_spatter);
                    brush.setPremium(true);
                    try {
                        brush.setBrushImage(ContextExtKt.imageAsset(context,"brushes/roundsplatter.png"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    brush.setFlowAlpha(1.0F);
                    brush.setStrokeAlpha(1.0F);
                    brush.setAlphaType(AlphaType.ADJUST_FLOW);
                    brush.setBaseFlowAlpha(0.9F);
                    brush.setSize(1.0F);
                    brush.setSpacing(0.125F);
                    brush.setTextureScale(8.0F);
                    brush.setRelativeSize(0.3F);
                    brush.setScaleBrushTextureWithSize(false);
                    brush.setJitter(0.03F);
                    brush.setScatter(90.0F);
                    brush.setRandomScale(25.0F);
                }
            }));


            // Uses markerSparkle.png with the brush_oil.fs shader. Its spacing 0.0009765625 is
            // exactly 1/1024, the smallest of any preset.
            PaintBrush oil = new PaintBrush((Function1)(new Function1() {
                public Object invoke(Object brush) {
                    this.invoke((PaintBrush)brush);
                    return null;
                }

                public void invoke(PaintBrush brush) {

                    brush.setName("油画笔");
                    brush.setDisplayName("油画笔");
                    brush.setSample(R.mipmap.paint_oil);
                    brush.setPremium(true);
                    try {
                        // The image loads before the shader, so if markerSparkle.png cannot be
                        // opened, the shader is left unset as well.
                        brush.setBrushImage(ContextExtKt.imageAsset(context,"brushes/markerSparkle.png"));
                        brush.setFragmentShaderSource(ContextExtKt.stringAsset(context,"shaders/brush_oil.fs"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    brush.setFlowAlpha(1.0F);
                    brush.setStrokeAlpha(1.0F);
                    brush.setAlphaType(AlphaType.ADJUST_FLOW);
                    brush.setBaseFlowAlpha(0.1F);
                    brush.setSize(1.0F);
                    brush.setSpacing(0.0009765625F);
                    brush.setTextureScale(8.0F);
                    brush.setPressureAlphaEffect(1.0F);
                    brush.setRelativeSize(0.08F);
                }
            }));

            // This array fixes the order callers see: fill, pencil, circle, marker, watercolor,
            // oil, airbrush, glitter, splatter, wood, sand, then the dry brush. Any index into the
            // result follows this order, so the dry brush ends up last even though it is built
            // second.
            return CollectionsKt.listOf(new Brush[]{(Brush)fill,
                    (Brush)pencil,
                    (Brush)circle,
                    (Brush)marker,
                    (Brush)watercolor,
                    (Brush)oil,
                    (Brush)airbrush,
                    (Brush)glitter,
                    (Brush)splatter,
                    (Brush)wood,
                    (Brush)sand,
                    (Brush)dryBrush});
        }

        /**
         * Builds the same eleven PaintBrush presets as brushes(), with identical settings and
         * order, omitting only the FillBrush. The setups are declared again here rather than
         * shared, so a parameter changed in one method leaves the other list unchanged until it is
         * edited too.
         */
        public List<Brush> exceptZeroBrushes(final Context context) {

            PaintBrush dryBrush = new PaintBrush((Function1)(new Function1() {
                public Object invoke(Object brush) {
                    this.invoke((PaintBrush)brush);
                    return null;
                }

                public void invoke(PaintBrush brush) {

                    brush.setName("粉彩刷");
                    brush.setDisplayName("粉彩刷");
                    brush.setSample(R.mipmap.paint_pastel);
                    brush.setPremium(false);
                    try {
                        brush.setBrushImage(ContextExtKt.imageAsset(context,"brushes/brush.png"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    brush.setFlowAlpha(1.0F);
                    brush.setStrokeAlpha(1.0F);
                    brush.setPressureAlphaEffect(1.0F);
                    brush.setAlphaType(AlphaType.ADJUST_FLOW);
                    brush.setBaseFlowAlpha(0.1F);
                    brush.setSize(1.0F);
                    brush.setSpacing(0.0024414062F);
                    brush.setRelativeSize(0.08F);
                }
            }));



            PaintBrush marker = new PaintBrush((Function1)(new Function1() {
                public Object invoke(Object brush) {
                    this.invoke((PaintBrush)brush);
                    return null;
                }

                public void invoke(PaintBrush brush) {

                    brush.setName("马克笔");
                    brush.setDisplayName("马克笔");
                    brush.setSample(R.mipmap.paint_mark);
                    try {
                        brush.setBrushImage(ContextExtKt.imageAsset(context,"brushes/marker.png"));
                        brush.setCanvasImage(ContextExtKt.imageAsset(context,"brushes/noise.png"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    brush.setFlowAlpha(0.5F);
                    brush.setStrokeAlpha(1.0F);
                    brush.setAlphaType(AlphaType.ADJUST_STROKE);
                    brush.setBaseFlowAlpha(0.2F);
                    brush.setSize(1.0F);
                    brush.setSpacing(0.0021972656F);
                    brush.setRelativeSize(0.06F);
                    brush.setTextureScale(9.0F);
                    brush.setPressureScaleEffect(0.3F);
                }
            }));



            PaintBrush glitter = new PaintBrush((Function1)(new Function1() {
                public Object invoke(Object brush) {
                    this.invoke((PaintBrush)brush);
                    return null;
                }

                public void invoke(PaintBrush brush) {

                    brush.setName("荧光笔");
                    brush.setDisplayName("荧光笔");
                    brush.setSample(R.mipmap.paint_flash);
                    brush.setPremium(true);
                    try {
                        brush.setFragmentShaderSource(ContextExtKt.stringAsset(context,"shaders/brush_metal.fs"));
                        brush.setBrushImage(ContextExtKt.imageAsset(context,"brushes/metalBrush.png"));
                        brush.setCanvasImage(ContextExtKt.imageAsset(context,"brushes/static.png"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    brush.setFlowAlpha(1.0F);
                    brush.setStrokeAlpha(1.0F);
                    brush.setAlphaType(AlphaType.ADJUST_FLOW);
                    brush.setBaseFlowAlpha(0.2F);
                    brush.setSize(1.0F);
                    brush.setSpacing(0.001953125F);
                    brush.setTextureScale(9.0F);
                    brush.setPressureAlphaEffect(1.0F);
                    brush.setRelativeSize(0.06F);
                    brush.setScaleBrushTextureWithSize(false);
                }
            }));


            PaintBrush sand = new PaintBrush((Function1)(new Function1() {
                public Object invoke(Object brush) {
                    this.invoke((PaintBrush)brush);
                    return null;
                }

                public void invoke(PaintBrush brush) {

                    brush.setName("沙画刷");
                    brush.setDisplayName(context.getString(R.string.brush_name_sand));
                    brush.setSample(R.mipmap.paint_sand);
                    brush.setPremium(true);
                    try {
                        brush.setBrushImage(ContextExtKt.imageAsset(context,"brushes/canyon.png"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    brush.setFlowAlpha(1.0F);
                    brush.setStrokeAlpha(1.0F);
                    brush.setAlphaType(AlphaType.ADJUST_FLOW);
                    brush.setBaseFlowAlpha(0.4F);
                    brush.setSize(1.0F);
                    brush.setSpacing(0.015625F);
                    brush.setTextureScale(8.0F);
                    brush.setRelativeSize(0.1F);
                    brush.setScatter(30.0F);
                }
            }));


            PaintBrush pencil = new PaintBrush((Function1)(new Function1() {
                public Object invoke(Object brush) {
                    this.invoke((PaintBrush)brush);
                    return null;
                }

                public void invoke(PaintBrush brush) {

                    // Same text as DEFAULT_TABLET_BRUSH_NAME but written as a literal, so it does
                    // not follow changes to that constant.
                    brush.setName("铅笔");
                    brush.setDisplayName(context.getString(R.string.brush_name_pencil));
                    brush.setSample(R.mipmap.paint_pencil);
                    try {
                        brush.setBrushImage(ContextExtKt.imageAsset(context,"brushes/pencil.png"));
                        brush.setCanvasImage(ContextExtKt.imageAsset(context,"brushes/paper.png"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    brush.setFlowAlpha(1.0F);
                    brush.setStrokeAlpha(1.0F);
                    brush.setBaseFlowAlpha(0.2F);
                    brush.setSize(1.0F);
                    brush.setSpacing(0.001953125F);
                    brush.setRelativeSize(0.04F);
                    brush.setTextureScale(8.0F);
                    brush.setPressureAlphaEffect(1.0F);
                }
            }));


            PaintBrush airbrush = new PaintBrush((Function1)(new Function1() {
                public Object invoke(Object brush) {
                    this.invoke((PaintBrush)brush);
                    return null;
                }

                public void invoke(PaintBrush brush) {

                    brush.setName("彩喷笔");
                    brush.setDisplayName(context.getString(R.string.brush_name_air));
                    brush.setSample(R.mipmap.paint_spray);
                    try {
                        brush.setBrushImage(ContextExtKt.imageAsset(context,"brushes/airbrush.png"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    brush.setFlowAlpha(1.0F);
                    brush.setStrokeAlpha(1.0F);
                    brush.setBaseFlowAlpha(0.07F);
                    brush.setSize(1.0F);
                    brush.setSpacing(0.0078125F);
                    brush.setRelativeSize(0.1F);
                    brush.setPressureAlphaEffect(1.0F);
                    brush.setPressureScaleEffect(0.5F);
                }
            }));


            PaintBrush watercolor = new PaintBrush((Function1)(new Function1() {
                public Object invoke(Object brush) {
                    this.invoke((PaintBrush)brush);
                    return null;
                }

                public void invoke(PaintBrush brush) {

                    brush.setName("水彩刷");
                    brush.setDisplayName("水彩刷");
                    brush.setSample(R.mipmap.paint_water);
                    brush.setPremium(true);
                    try {
                        brush.setBrushImage(ContextExtKt.imageAsset(context,"brushes/watercolor.png"));
                        brush.setCanvasImage(ContextExtKt.imageAsset(context,"brushes/watercolorPaper.png"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    brush.setFlowAlpha(1.0F);
                    brush.setStrokeAlpha(1.0F);
                    brush.setBaseFlowAlpha(0.4F);
                    brush.setSize(1.0F);
                    brush.setSpacing(0.0625F);
                    brush.setRelativeSize(0.1F);
                    brush.setTextureScale(8.0F);
                    brush.setPressureAlphaEffect(1.0F);
                    brush.setScaleBrushTextureWithSize(false);
                    brush.setJitter(0.03F);
                    brush.setScatter(90.0F);
                    brush.setRandomScale(25.0F);
                }
            }));


            PaintBrush wood = new PaintBrush((Function1)(new Function1() {
                public Object invoke(Object brush) {
                    this.invoke((PaintBrush)brush);
                    return null;
                }

                public void invoke(PaintBrush brush) {

                    brush.setName("木材刷");
                    brush.setDisplayName("木材刷");
                    brush.setSample(R.mipmap.paint_wood);
                    brush.setPremium(true);
                    try {
                        brush.setBrushImage(ContextExtKt.imageAsset(context,"brushes/marker.png"));
                        brush.setCanvasImage(ContextExtKt.imageAsset(context,"brushes/wood.png"));
                        brush.setFragmentShaderSource(ContextExtKt.stringAsset(context,"shaders/brush_blend.fs"));

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    brush.setFlowAlpha(1.0F);
                    brush.setStrokeAlpha(1.0F);
                    brush.setAlphaType(AlphaType.ADJUST_FLOW);
                    brush.setBaseFlowAlpha(0.2F);
                    brush.setSize(1.0F);
                    brush.setSpacing(0.001953125F);
                    brush.setTextureScale(4.0F);
                    brush.setPressureAlphaEffect(1.0F);
                    brush.setRelativeSize(0.06F);
                    brush.setScaleBrushTextureWithSize(false);
                }
            }));




            PaintBrush circle = new PaintBrush((Function1)(new Function1() {
                public Object invoke(Object brush) {
                    this.invoke((PaintBrush)brush);
                    return null;
                }

                public void invoke(PaintBrush brush) {

                    brush.setName("记号笔");
                    brush.setDisplayName(context.getString(R.string.brush_name_circle));
                    brush.setSample(R.mipmap.paint_circle);
                    try {
                        brush.setBrushImage(ContextExtKt.imageAsset(context,"brushes/circle.png"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    brush.setFlowAlpha(1.0F);
                    brush.setStrokeAlpha(1.0F);
                    brush.setAlphaType(AlphaType.ADJUST_STROKE);
                    brush.setBaseFlowAlpha(0.5F);
                    brush.setSize(1.0F);
                    brush.setSpacing(0.0014648438F);
                    brush.setRelativeSize(0.06F);
                    brush.setTextureScale(9.0F);
                }
            }));


            PaintBrush splatter = new PaintBrush((Function1)(new Function1() {
                public Object invoke(Object brush) {
                    this.invoke((PaintBrush)brush);
                    return null;
                }

                public void invoke(PaintBrush brush) {

                    brush.setName("飞溅刷");
                    brush.setDisplayName("飞溅刷");
                    brush.setSample(R.mipmap.paint_spatter);
                    brush.setPremium(true);
                    try {
                        brush.setBrushImage(ContextExtKt.imageAsset(context,"brushes/roundsplatter.png"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    brush.setFlowAlpha(1.0F);
                    brush.setStrokeAlpha(1.0F);
                    brush.setAlphaType(AlphaType.ADJUST_FLOW);
                    brush.setBaseFlowAlpha(0.9F);
                    brush.setSize(1.0F);
                    brush.setSpacing(0.125F);
                    brush.setTextureScale(8.0F);
                    brush.setRelativeSize(0.3F);
                    brush.setScaleBrushTextureWithSize(false);
                    brush.setJitter(0.03F);
                    brush.setScatter(90.0F);
                    brush.setRandomScale(25.0F);
                }
            }));



            PaintBrush oil = new PaintBrush((Function1)(new Function1() {
                public Object invoke(Object brush) {
                    this.invoke((PaintBrush)brush);
                    return null;
                }

                public void invoke(PaintBrush brush) {

                    brush.setName("油画笔");
                    brush.setDisplayName("油画笔");
                    brush.setSample(R.mipmap.paint_oil);
                    brush.setPremium(true);
                    try {
                        brush.setBrushImage(ContextExtKt.imageAsset(context,"brushes/markerSparkle.png"));
                        brush.setFragmentShaderSource(ContextExtKt.stringAsset(context,"shaders/brush_oil.fs"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    brush.setFlowAlpha(1.0F);
                    brush.setStrokeAlpha(1.0F);
                    brush.setAlphaType(AlphaType.ADJUST_FLOW);
                    brush.setBaseFlowAlpha(0.1F);
                    brush.setSize(1.0F);
                    brush.setSpacing(0.0009765625F);
                    brush.setTextureScale(8.0F);
                    brush.setPressureAlphaEffect(1.0F);
                    brush.setRelativeSize(0.08F);
                }
            }));

            // Same order as brushes() with fill removed, so every brush sits one index lower here;
            // oil, for example, is index 5 in brushes() and index 4 here, and pencil moves from
            // index 1 to index 0.
            return CollectionsKt.listOf(new Brush[]{(Brush)pencil,
                    (Brush)circle,
                    (Brush)marker,
                    (Brush)watercolor,
                    (Brush)oil,
                    (Brush)airbrush,
                    (Brush)glitter,
                    (Brush)splatter,
                    (Brush)wood,
                    (Brush)sand,
                    (Brush)dryBrush});

        }
    }
}
