/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.zalrotix.pro.utils.base;

public final class MyApplication_ComponentTreeDeps {
}
