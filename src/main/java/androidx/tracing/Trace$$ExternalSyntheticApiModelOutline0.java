/*
 * Static helpers with no shared state, each running one Android framework operation: building a
 * media notification style, a remote media user record or a touch delegate description, reading or
 * writing through a FloatProperty, or setting an EditorInfo's content MIME types.
 */
package androidx.tracing;

import android.app.Notification;
import android.media.session.MediaSessionManager;
import android.util.FloatProperty;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import java.util.Map;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ Notification.DecoratedMediaCustomViewStyle createDecoratedMediaCustomViewStyle() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }

    public static /* synthetic */ MediaSessionManager.RemoteUserInfo createRemoteUserInfo(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static /* synthetic */ AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    /**
     * With the raw FloatProperty type, get returns Object, so the float value comes back boxed.
     */
    public static /* synthetic */ Object getFloatValue(FloatProperty floatProperty, Object target) {
        return floatProperty.get(target);
    }

    public static /* synthetic */ String getFloatPropertyName(FloatProperty floatProperty) {
        return floatProperty.getName();
    }

    /**
     * setValue takes a primitive float, so the value is passed without boxing.
     */
    public static /* synthetic */ void setFloatValue(FloatProperty floatProperty, Object target, float value) {
        floatProperty.setValue(target, value);
    }

    /**
     * Stores the array reference itself, so later changes to the caller's array show through
     * editorInfo.
     */
    public static /* synthetic */ void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
