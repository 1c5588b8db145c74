// Stand-in for the GL Program helper of com.ryanharter.android.gl (not served): compiles and links a vertex and a
// fragment shader with GLES20 and sets uniforms on the linked program.
package com.ryanharter.android.gl;

import android.opengl.GLES20;

public class Program {
    private final String name;
    private final int id;

    private Program(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public static Program load(String name, String vertexShader, String fragmentShader) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, vertexShader));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, fragmentShader));
        GLES20.glLinkProgram(program);
        return new Program(name, program);
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    public int uniformLocation(String uniform) {
        return GLES20.glGetUniformLocation(id, uniform);
    }

    public void bindInt(int location, int value) {
        GLES20.glUseProgram(id);
        GLES20.glUniform1i(location, value);
    }

    @Override
    public String toString() { return "Program " + name + " (" + id + ")"; }
}
