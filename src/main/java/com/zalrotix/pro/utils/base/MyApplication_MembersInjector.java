/*
 * Sets the Sp field of MyApplication. injectMembers takes one value from the stored provider and
 * passes it to injectSp, which assigns the field directly.
 */
package com.zalrotix.pro.utils.base;

import com.zalrotix.pro.utils.sharedpreference.Sp;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
    private final Provider<Sp> spProvider;

    public MyApplication_MembersInjector(Provider<Sp> spProvider) {
        this.spProvider = spProvider;

    }

    public static MembersInjector<MyApplication> create(Provider<Sp> spProvider) {
        return new MyApplication_MembersInjector(spProvider);
    }

    @Override
    public void injectMembers(MyApplication instance) {
        // There is no null check here: whatever the provider returns is stored as is.
        injectSp(instance, spProvider.get());
    }

    public static void injectSp(MyApplication instance, Sp sp) {
        instance.sp = sp;
    }
}
