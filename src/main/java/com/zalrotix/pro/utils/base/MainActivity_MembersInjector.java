/*
 * Populates six fields of MainActivity: shared preferences (Sp), status bar colour, Picasso,
 * FirebaseAuth, billing and haptic feedback. One provider per field is stored at construction.
 * injectMembers fetches a value from each provider in turn and passes it to the matching static
 * setter, which assigns the field directly. Each setter works without an injector, so a caller
 * holding a ready object can set just that one field.
 */
package com.zalrotix.pro.utils.base;

import com.google.firebase.auth.FirebaseAuth;
import com.squareup.picasso.Picasso;
import com.zalrotix.pro.utils.haptic.HapticFeedbackUtils;
import com.zalrotix.pro.utils.purchase.BillingManager;
import com.zalrotix.pro.utils.sharedpreference.Sp;
import com.zalrotix.pro.utils.statusBarColor.StatusBarColor;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    /**
     * Each provider below feeds the MainActivity field of the same type. setStatusBarProvider
     * supplies the StatusBarColor stored in the setStatusBar field.
     */
    private final Provider<Sp> spProvider;

    private final Provider<StatusBarColor> setStatusBarProvider;

    private final Provider<Picasso> picassoProvider;

    private final Provider<FirebaseAuth> authProvider;

    private final Provider<BillingManager> billingManagerProvider;

    private final Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider;

    /**
     * The six parameters share one order with create and with the fields. All six provider types
     * are distinct, so a swapped argument fails to compile instead of wiring the wrong object.
     */
    public MainActivity_MembersInjector(Provider<Sp> spProvider,
            Provider<StatusBarColor> setStatusBarProvider, Provider<Picasso> picassoProvider,
            Provider<FirebaseAuth> authProvider, Provider<BillingManager> billingManagerProvider,
            Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
        this.spProvider = spProvider;
        this.setStatusBarProvider = setStatusBarProvider;
        this.picassoProvider = picassoProvider;
        this.authProvider = authProvider;
        this.billingManagerProvider = billingManagerProvider;
        this.hapticFeedbackUtilsProvider = hapticFeedbackUtilsProvider;

    }

    public static MembersInjector<MainActivity> create(Provider<Sp> spProvider,
            Provider<StatusBarColor> setStatusBarProvider, Provider<Picasso> picassoProvider,
            Provider<FirebaseAuth> authProvider, Provider<BillingManager> billingManagerProvider,
            Provider<HapticFeedbackUtils> hapticFeedbackUtilsProvider) {
        return new MainActivity_MembersInjector(spProvider, setStatusBarProvider, picassoProvider, authProvider, billingManagerProvider, hapticFeedbackUtilsProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // The fields are filled one after another in this order, from Sp to haptic feedback. Each
        // get call runs once per injection, and no result is checked for null before it is stored.
        injectSp(instance, spProvider.get());
        injectSetStatusBar(instance, setStatusBarProvider.get());
        injectPicasso(instance, picassoProvider.get());
        injectAuth(instance, authProvider.get());
        injectBillingManager(instance, billingManagerProvider.get());
        injectHapticFeedbackUtils(instance, hapticFeedbackUtilsProvider.get());
    }

    public static void injectSp(MainActivity instance, Sp sp) {
        instance.sp = sp;
    }

    /**
     * The setStatusBar field holds a StatusBarColor object, not a method, despite its name, and it
     * is assigned like the other fields.
     */
    public static void injectSetStatusBar(MainActivity instance, StatusBarColor setStatusBar) {
        instance.setStatusBar = setStatusBar;
    }

    public static void injectPicasso(MainActivity instance, Picasso picasso) {
        instance.picasso = picasso;
    }

    /**
     * The FirebaseAuth value is whatever authProvider produced; this setter only assigns it.
     */
    public static void injectAuth(MainActivity instance, FirebaseAuth auth) {
        instance.auth = auth;
    }

    public static void injectBillingManager(MainActivity instance, BillingManager billingManager) {
        instance.billingManager = billingManager;
    }

    /**
     * All six setters are direct assignments, so MainActivity must keep these fields non-private
     * within this package.
     */
    public static void injectHapticFeedbackUtils(MainActivity instance,
            HapticFeedbackUtils hapticFeedbackUtils) {
        instance.hapticFeedbackUtils = hapticFeedbackUtils;
    }
}
