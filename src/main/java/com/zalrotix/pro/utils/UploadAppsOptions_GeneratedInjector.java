package com.zalrotix.pro.utils;

/**
 * Implemented by the fragment component, which is how a UploadAppsOptions instance gets its fields
 * filled.
 */
public interface UploadAppsOptions_GeneratedInjector {
    /**
     * Injects dependencies into the given {@link UploadAppsOptions}.
     */
    void injectUploadAppsOptions(UploadAppsOptions uploadAppsOptions);
}
