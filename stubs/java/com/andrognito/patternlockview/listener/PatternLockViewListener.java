/*
 * Stand-in for the PatternLockView library (com.andrognito.patternlockview, not served on Maven
 * Central): the listener a PatternLockView reports a drawing to. Written from the project's callers.
 */
package com.andrognito.patternlockview.listener;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public interface PatternLockViewListener {

    /** The finger went down on the grid: a new drawing begins. */
    void onStarted();

    /** A dot was added; the list holds the dots drawn so far, in order. */
    void onProgress(List<PatternLockView.Dot> progressPattern);

    /** The finger was lifted; the list is the finished pattern. */
    void onComplete(List<PatternLockView.Dot> pattern);

    /** The drawing was cleared. */
    void onCleared();
}
