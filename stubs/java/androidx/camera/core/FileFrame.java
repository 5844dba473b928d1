/*
 * Part of the CameraX stand-in (see ProcessCameraProvider): one camera frame read from an image
 * file. A binary greyscale PGM ("P5") file is read as it is, which works everywhere; other formats
 * (PNG, JPEG) go through BitmapFactory. The frame is a YUV_420_888 image whose Y plane holds the
 * picture's luminance and whose colour planes are neutral.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.media.Image;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class FileFrame implements ImageProxy {
    private final int width;
    private final int height;
    private final byte[] luminance;
    private final long timestamp = System.nanoTime();
    private volatile Runnable onClose;

    private FileFrame(int width, int height, byte[] luminance) {
        this.width = width;
        this.height = height;
        this.luminance = luminance;
    }

    /** The frame in the file, or null when there is no readable image at path. */
    public static FileFrame read(String path) {
        if (path == null) return null;
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            in.mark(2);
            if (in.read() == 'P' && in.read() == '5') return readPgm(new DataInputStream(in));
        } catch (IOException e) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) return null;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] y = new byte[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            y[i] = (byte) ((((p >> 16) & 0xff) * 299 + ((p >> 8) & 0xff) * 587 + (p & 0xff) * 114) / 1000);
        }
        return new FileFrame(w, h, y);
    }

    private static FileFrame readPgm(DataInputStream in) throws IOException {
        int w = nextInt(in), h = nextInt(in), max = nextInt(in);
        byte[] y = new byte[w * h];
        in.readFully(y);
        if (max != 255) {
            for (int i = 0; i < y.length; i++) y[i] = (byte) ((y[i] & 0xff) * 255 / max);
        }
        return new FileFrame(w, h, y);
    }

    /** Next number of a PGM header; skips blanks and comments, eats the one blank after it. */
    private static int nextInt(DataInputStream in) throws IOException {
        int c = in.read();
        while (c == '#' || Character.isWhitespace(c)) {
            if (c == '#') while (c != '\n' && c != -1) c = in.read();
            c = in.read();
        }
        int value = 0;
        while (c >= '0' && c <= '9') {
            value = value * 10 + (c - '0');
            c = in.read();
        }
        return value;
    }

    void onClose(Runnable action) {
        onClose = action;
    }

    Bitmap toBitmap() {
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int v = luminance[i] & 0xff;
            pixels[i] = 0xff000000 | (v << 16) | (v << 8) | v;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public ImageInfo getImageInfo() {
        return () -> 0;
    }

    @Override
    public void close() {
        Runnable action = onClose;
        onClose = null;
        if (action != null) action.run();
    }

    @Override
    public Image getImage() {
        byte[] chroma = new byte[((width + 1) / 2) * ((height + 1) / 2)];
        Arrays.fill(chroma, (byte) 128);
        Image.Plane[] planes = {
                plane(luminance, width), plane(chroma, (width + 1) / 2), plane(chroma, (width + 1) / 2)
        };
        return new Image() {
            @Override public int getFormat() { return ImageFormat.YUV_420_888; }
            @Override public int getWidth() { return width; }
            @Override public int getHeight() { return height; }
            @Override public long getTimestamp() { return timestamp; }
            @Override public int getTransform() { return 0; }
            @Override public int getScalingMode() { return 0; }
            @Override public Plane[] getPlanes() { return planes; }
            @Override public void close() { }
        };
    }

    private static Image.Plane plane(byte[] data, int rowStride) {
        return new Image.Plane() {
            @Override public int getRowStride() { return rowStride; }
            @Override public int getPixelStride() { return 1; }
            @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(data).asReadOnlyBuffer(); }
        };
    }
}
