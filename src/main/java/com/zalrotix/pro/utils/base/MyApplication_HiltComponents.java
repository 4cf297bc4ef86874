/*
 * Defines the tree of injection components and the modules that link each parent to its children.
 * SingletonC is the root: it is scoped @Singleton and installs FirebaseModule, PicassoModule and
 * SharedPreferencesModule, so their bindings reach every component below it. Each nested module
 * that names a subcomponent binds that child's Builder to a library builder interface, and
 * installing such a module in a parent attaches the child to it. The chain runs SingletonC to
 * ActivityRetainedC and ServiceC, then ActivityRetainedC to ActivityC and ViewModelC, then
 * ActivityC to FragmentC and ViewC, then FragmentC to ViewWithFragmentC. A child sees all bindings
 * of its ancestors, and each component gets an inject method for every injector interface it
 * implements.
 */
package com.zalrotix.pro.utils.base;

import com.zalrotix.pro.pages.Achievements_GeneratedInjector;
import com.zalrotix.pro.pages.AssetsStore_GeneratedInjector;
import com.zalrotix.pro.pages.BuyCredits_GeneratedInjector;
import com.zalrotix.pro.pages.Dashboard_GeneratedInjector;
import com.zalrotix.pro.pages.FirstFragment_GeneratedInjector;
import com.zalrotix.pro.pages.HighCreditApps_GeneratedInjector;
import com.zalrotix.pro.pages.HomePage_GeneratedInjector;
import com.zalrotix.pro.pages.ImagePreview_GeneratedInjector;
import com.zalrotix.pro.pages.MarketDetailPage_GeneratedInjector;
import com.zalrotix.pro.pages.MarketPlace_GeneratedInjector;
import com.zalrotix.pro.pages.MyApps_GeneratedInjector;
import com.zalrotix.pro.pages.MyAssets_GeneratedInjector;
import com.zalrotix.pro.pages.NavPages_GeneratedInjector;
import com.zalrotix.pro.pages.SearchApps_GeneratedInjector;
import com.zalrotix.pro.pages.Shorts_GeneratedInjector;
import com.zalrotix.pro.pages.UploadApp_GeneratedInjector;
import com.zalrotix.pro.pages.UserProfile_GeneratedInjector;
import com.zalrotix.pro.utils.UploadAppsOptions_GeneratedInjector;
import com.zalrotix.pro.utils.achievements.AchievementDetailPage_GeneratedInjector;
import com.zalrotix.pro.utils.achievements.AchievementUnlocked_GeneratedInjector;
import com.zalrotix.pro.utils.customViews.popWebViews.WebViewDialogFragment_GeneratedInjector;
import com.zalrotix.pro.utils.firebase.FirebaseModule;
import com.zalrotix.pro.utils.picasso.PicassoModule;
import com.zalrotix.pro.utils.sharedpreference.SharedPreferencesModule;
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of Hilt generated components.
 */
public final class MyApplication_HiltComponents {
    /**
     * The private empty constructor keeps outside code from creating this class, which only groups
     * the nested component and module types.
     */
    private MyApplication_HiltComponents() {
    }

    /**
     * A component whose lifetime is the life of the application.
     */
    @Component(
        modules =  {
            ApplicationContextModule.class,
            FirebaseModule.class,
            HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
            ActivityRetainedCBuilderModule.class,
            ServiceCBuilderModule.class,
            PicassoModule.class,
            SharedPreferencesModule.class
        }
    )
    @Singleton
    public abstract static class SingletonC implements MyApplication_GeneratedInjector,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            SingletonComponent,
            GeneratedComponent {
    }

    /**
     * This component has no modules and no injector interfaces, so it offers only the bindings
     * inherited from FragmentC. FragmentC is its parent because it installs
     * ViewWithFragmentCBuilderModule.
     */
    @Subcomponent
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
            GeneratedComponent {
        /**
         * ViewWithFragmentCBuilderModule binds this Builder to ViewWithFragmentComponentBuilder,
         * and FragmentC hands it out through the ViewWithFragmentComponentBuilderEntryPoint it
         * implements.
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * This is the child of ActivityC. Every *_GeneratedInjector interface listed here adds one
     * inject method, so each named page or dialog type is filled from this component with access
     * to bindings from ActivityC and above. A type missing from this list has no inject method at
     * this level. Installing ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child.
     */
    @Subcomponent(
        modules =  {
            ViewWithFragmentCBuilderModule.class
        }
    )
    public abstract static class FragmentC implements Achievements_GeneratedInjector,
            AssetsStore_GeneratedInjector,
            BuyCredits_GeneratedInjector,
            Dashboard_GeneratedInjector,
            FirstFragment_GeneratedInjector,
            HighCreditApps_GeneratedInjector,
            HomePage_GeneratedInjector,
            ImagePreview_GeneratedInjector,
            MarketDetailPage_GeneratedInjector,
            MarketPlace_GeneratedInjector,
            MyApps_GeneratedInjector,
            MyAssets_GeneratedInjector,
            NavPages_GeneratedInjector,
            SearchApps_GeneratedInjector,
            Shorts_GeneratedInjector,
            UploadApp_GeneratedInjector,
            UserProfile_GeneratedInjector,
            UploadAppsOptions_GeneratedInjector,
            AchievementDetailPage_GeneratedInjector,
            AchievementUnlocked_GeneratedInjector,
            WebViewDialogFragment_GeneratedInjector,
            FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            GeneratedComponent {
        // FragmentCBuilderModule binds this Builder to FragmentComponentBuilder, and ActivityC
        // exposes it through FragmentComponentBuilderEntryPoint.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * This is the child of ActivityRetainedC, reached through the builder bound in
     * ViewModelCBuilderModule. It installs the BindsModule of ApiCallViewModel, while that class's
     * KeyModule sits on ActivityRetainedC, so the two halves live at different levels.
     * HiltViewModelFactory reads the factories from this component through
     * ViewModelFactoriesEntryPoint.
     */
    @Subcomponent(
        modules =  {
            ApiCallViewModel_HiltModules.BindsModule.class,
            HiltWrapper_HiltViewModelFactory_ViewModelModule.class
        }
    )
    public abstract static class ViewModelC implements ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint,
            GeneratedComponent {
        // ViewModelCBuilderModule binds this Builder to ViewModelComponentBuilder.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * This component sits under ActivityC with no modules of its own, so it serves only inherited
     * bindings.
     */
    @Subcomponent
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        /**
         * ViewCBuilderModule binds this Builder to ViewComponentBuilder, and ActivityC exposes it
         * through ViewComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * This is the child of ActivityRetainedC. Through MainActivity_GeneratedInjector it gains the
     * inject method for MainActivity. It installs FragmentCBuilderModule and ViewCBuilderModule,
     * and the matching builder entry points let fragment and view components be built from an
     * activity component. The view-model modules and entry points connect the activity to
     * HiltViewModelFactory.
     */
    @Subcomponent(
        modules =  {
            HiltWrapper_ActivityModule.class,
            HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
            FragmentCBuilderModule.class,
            ViewCBuilderModule.class
        }
    )
    public abstract static class ActivityC implements MainActivity_GeneratedInjector,
            ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            GeneratedComponent {
        // ActivityCBuilderModule, installed by ActivityRetainedC, binds this Builder to
        // ActivityComponentBuilder.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * This is the child of SingletonC. It holds the lifecycle and SavedStateHandle modules and the
     * KeyModule of ApiCallViewModel. It installs the builder modules for both ActivityC and
     * ViewModelC, so activity and view-model components share it as their parent and can reach its
     * bindings.
     */
    @Subcomponent(
        modules =  {
            ApiCallViewModel_HiltModules.KeyModule.class,
            HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
            HiltWrapper_SavedStateHandleModule.class,
            ActivityCBuilderModule.class,
            ViewModelCBuilderModule.class
        }
    )
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            GeneratedComponent {
        // ActivityRetainedCBuilderModule, installed by SingletonC, binds this Builder to
        // ActivityRetainedComponentBuilder.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * This component sits under SingletonC with no modules or injector interfaces, so it has only
     * application-level bindings.
     */
    @Subcomponent
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
        /**
         * ServiceCBuilderModule binds this Builder, and SingletonC exposes it through
         * ServiceComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * Naming ViewWithFragmentC as a subcomponent here attaches it to whichever component installs
     * this module, which in this file is FragmentC.
     */
    @dagger.Module(subcomponents = ViewWithFragmentC.class)
    interface ViewWithFragmentCBuilderModule {
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * This module is installed by ActivityC, which makes FragmentC a child of the activity
     * component.
     */
    @dagger.Module(subcomponents = FragmentC.class)
    interface FragmentCBuilderModule {
        /**
         * This maps FragmentComponentBuilder to FragmentC.Builder.
         */
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * This module is installed by ActivityC, attaching ViewC beside FragmentC.
     */
    @dagger.Module(subcomponents = ViewC.class)
    interface ViewCBuilderModule {
        /**
         * This maps ViewComponentBuilder to ViewC.Builder.
         */
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * This module is installed by ActivityRetainedC, not ActivityC, so ViewModelC hangs off the
     * retained component.
     */
    @dagger.Module(subcomponents = ViewModelC.class)
    interface ViewModelCBuilderModule {
        /**
         * This maps ViewModelComponentBuilder to ViewModelC.Builder.
         */
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * This module is installed by ActivityRetainedC, making ActivityC its child.
     */
    @dagger.Module(subcomponents = ActivityC.class)
    interface ActivityCBuilderModule {
        /**
         * This maps ActivityComponentBuilder to ActivityC.Builder.
         */
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * This module is installed by SingletonC, making ActivityRetainedC a direct child of the root.
     */
    @dagger.Module(subcomponents = ActivityRetainedC.class)
    interface ActivityRetainedCBuilderModule {
        /**
         * This maps ActivityRetainedComponentBuilder to ActivityRetainedC.Builder.
         */
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * This module is installed by SingletonC, making ServiceC a direct child of the root.
     */
    @dagger.Module(subcomponents = ServiceC.class)
    interface ServiceCBuilderModule {
        /**
         * This maps ServiceComponentBuilder to ServiceC.Builder.
         */
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }
}
