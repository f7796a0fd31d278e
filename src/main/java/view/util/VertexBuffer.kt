package view.util

import android.opengl.GLES20
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * Holds a vertex array and a direct float buffer for it
 */
class VertexBuffer {
    /** Array containing x, y verts */
    val vertices = FloatArray(8)
    /**
     * Direct, native-order storage lets GL read it. It holds four x,y pairs.
     */
    private var buffer: FloatBuffer =
        ByteBuffer.allocateDirect(vertices.size * Float.SIZE_BYTES).order(ByteOrder.nativeOrder())
            .asFloatBuffer().put(vertices)

    /**
     * Write the given vertices into the buffer
     */
    fun uploadVertices(array: FloatArray) {
        // put must start at index 0. Arrays longer than 8 floats throw BufferOverflowException.
        buffer.position(0)
        buffer.put(array)
    }

    /** Bind to given index as a vertex attribute */
    fun bindVertexAttribute(index: Int) {
        // put leaves the position at the end, and GL reads from the current position.
        buffer.position(0)
        GLES20.glVertexAttribPointer(index, 2, GLES20.GL_FLOAT, false, 0, buffer)
        GLES20.glEnableVertexAttribArray(index)
    }
}
