package com.zalrotix.pro.utils.base;

/**
 * Implemented by the singleton component, so MyApplication is filled from application-wide
 * bindings.
 */
public interface MyApplication_GeneratedInjector {
    /**
     * Injects dependencies into the given {@link MyApplication}.
     */
    void injectMyApplication(MyApplication myApplication);
}
