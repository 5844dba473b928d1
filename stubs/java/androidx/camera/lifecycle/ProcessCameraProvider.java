/*
 * Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX). The camera is a device:
 * this plain stand-in is a camera whose picture is an image file. The setting is the system
 * property "launcher.camera.image" (path of the file; see FileFrame for the formats). While a
 * lifecycle owner with bound use cases is at least started, a camera thread reads the file about
 * ten times a second and hands each frame to the bound Preview and ImageAnalysis. Without the
 * setting (or with no readable file) the camera gives no frames.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.FileFrame;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    public static final String IMAGE_SETTING = "launcher.camera.image";

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<Binding> bindings = new ArrayList<>();
    private Thread cameraThread;

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new ListenableFuture<ProcessCameraProvider>() {
            @Override public void addListener(Runnable listener, Executor executor) { executor.execute(listener); }
            @Override public boolean cancel(boolean mayInterruptIfRunning) { return false; }
            @Override public boolean isCancelled() { return false; }
            @Override public boolean isDone() { return true; }
            @Override public ProcessCameraProvider get() { return INSTANCE; }
            @Override public ProcessCameraProvider get(long timeout, TimeUnit unit) { return INSTANCE; }
        };
    }

    public synchronized void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        bindings.add(new Binding(owner, Arrays.asList(useCases)));
        if (cameraThread == null) {
            cameraThread = new Thread(this::runCamera, "camera-stand-in");
            cameraThread.setDaemon(true);
            cameraThread.start();
        }
    }

    public synchronized void unbindAll() {
        bindings.clear();
    }

    private void runCamera() {
        while (true) {
            List<UseCase> active = new ArrayList<>();
            synchronized (this) {
                bindings.removeIf(b -> b.owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED);
                if (bindings.isEmpty()) {
                    cameraThread = null;
                    return;
                }
                for (Binding b : bindings) {
                    if (b.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) active.addAll(b.useCases);
                }
            }
            FileFrame frame = active.isEmpty() ? null : FileFrame.read(System.getProperty(IMAGE_SETTING));
            if (frame != null) {
                for (UseCase useCase : active) useCase.onFrame(frame);
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static final class Binding {
        final LifecycleOwner owner;
        final List<UseCase> useCases;

        Binding(LifecycleOwner owner, List<UseCase> useCases) {
            this.owner = owner;
            this.useCases = useCases;
        }
    }
}
