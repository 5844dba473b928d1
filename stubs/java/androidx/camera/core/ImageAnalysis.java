/*
 * Stand-in for androidx.camera.core.ImageAnalysis (CameraX; see ProcessCameraProvider): hands the
 * camera frames to the analyzer on its executor, one at a time; frames that come while the analyzer
 * still holds one are dropped (keep only latest).
 */
package androidx.camera.core;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    private volatile Executor executor;
    private volatile Analyzer analyzer;
    private final AtomicBoolean busy = new AtomicBoolean();

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        analyzer = null;
    }

    @Override
    public void onFrame(FileFrame frame) {
        Analyzer target = analyzer;
        Executor on = executor;
        if (target == null || on == null || !busy.compareAndSet(false, true)) return;
        frame.onClose(() -> busy.set(false));
        try {
            on.execute(() -> target.analyze(frame));
        } catch (RuntimeException rejected) {
            busy.set(false);
        }
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
