package app.io;

import java.io.IOException;
import java.io.InputStream;

public abstract class CountingInputStream extends InputStream{
    public final byte[] singleByte = new byte[1];
    public long bytesRead = 0;

    /**
     * Update the current count with the number of bytes last read, to be called after
     * reading bytes from the underlying stream.
     *
     * @param n number of bytes read, or -1 indicating end of stream
     */
    public void countBytes(int n) {
        // -1 marks end of stream and is not added, so bytesRead totals only the bytes actually
        // read.
        if (n != -1) {
            bytesRead += n;
        }
    }

    // Single-byte reads go through read(byte[], int, int).
    @Override
    public int read() throws IOException {
        int result = read(singleByte, 0, 1);
        // The mask maps a signed byte to 0-255, for example -1 becomes 255, so -1 still means end
        // of stream.
        return (result == -1) ? -1 : singleByte[0] & 0xff;
    }
}
