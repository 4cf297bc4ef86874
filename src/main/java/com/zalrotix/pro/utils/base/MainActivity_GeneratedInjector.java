package com.zalrotix.pro.utils.base;

/**
 * Implemented by the activity component, so MainActivity is filled from the activity scope rather
 * than a fragment scope.
 */
public interface MainActivity_GeneratedInjector {
    /**
     * Injects dependencies into the given {@link MainActivity}.
     */
    void injectMainActivity(MainActivity mainActivity);
}
