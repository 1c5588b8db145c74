/*
 * Builds a GLSL program that copies a texture onto a full-screen quad. The vertex shader maps
 * clip-space positions to texture coordinates by halving them and adding 0.5, so -1 becomes 0 and
 * 1 stays 1. The fragment shader samples u_Texture at those coordinates.
 */
package com.nortaro.aie_teacher.huihua.features.editor;

import com.ryanharter.android.gl.Program;

class CopyProgram {
    public static Program get() {
        return Program.load("CopyProgram",
                "attribute vec4 position;\n" +
                        "varying vec2 v_TexCoordinate;\n" +
                        "void main() {\n" +
                        "  v_TexCoordinate = position.xy * 0.5 + 0.5;\n" +
                        "  gl_Position = position;\n" +
                        "}\n",
                "precision mediump float;\n" +

                        "uniform sampler2D u_Texture;\n" +
                        "varying vec2 v_TexCoordinate;\n" +
                        "void main() {\n" +
                        "  gl_FragColor = texture2D(u_Texture, v_TexCoordinate);\n" +
                        "}\n");
    }

    /**
     * In GLSL a sampler uniform holds a texture unit number, so texId selects the unit whose
     * texture the fragment shader reads.
     */
    public static void bindTexture(Program program, int texId) {
        program.bindInt(program.uniformLocation("u_Texture"), texId);
    }

}
