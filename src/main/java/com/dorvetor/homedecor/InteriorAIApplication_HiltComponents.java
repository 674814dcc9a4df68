/*
 * Declares the dependency-injection component tree that Dagger and Hilt build for the app.
 * SingletonC is the root, ActivityRetainedC and ServiceC hang under it, ActivityC and ViewModelC
 * hang under ActivityRetainedC, ActivityC parents FragmentC and ViewC, and FragmentC parents
 * ViewWithFragmentC. Each parent links to a child by installing one of the small builder modules.
 * That module names the child as a subcomponent and binds the child's Builder to Hilt's matching
 * generic builder type, so Hilt's component managers can create children through the parent's
 * entry points. Injection methods for MainActivity and the ten fragments come in through the
 * `_GeneratedInjector` interfaces that ActivityC and FragmentC implement.
 */
package com.dorvetor.homedecor;

import com.dorvetor.homedecor.di.ApplicationModule;
import com.dorvetor.homedecor.ui.screen.home.HomeFragment_GeneratedInjector;
import com.dorvetor.homedecor.ui.screen.home.HomeViewModel_HiltModules;
import com.dorvetor.homedecor.ui.screen.intro.IntroFragment_GeneratedInjector;
import com.dorvetor.homedecor.ui.screen.intro.IntroPage1Fragment_GeneratedInjector;
import com.dorvetor.homedecor.ui.screen.intro.IntroPage2Fragment_GeneratedInjector;
import com.dorvetor.homedecor.ui.screen.intro.IntroPage3Fragment_GeneratedInjector;
import com.dorvetor.homedecor.ui.screen.intro.IntroViewModel_HiltModules;
import com.dorvetor.homedecor.ui.screen.main.MainActivity_GeneratedInjector;
import com.dorvetor.homedecor.ui.screen.main.MainViewModel_HiltModules;
import com.dorvetor.homedecor.ui.screen.member.MemberFragment_GeneratedInjector;
import com.dorvetor.homedecor.ui.screen.member.MemberViewModel_HiltModules;
import com.dorvetor.homedecor.ui.screen.result.ResultFragment_GeneratedInjector;
import com.dorvetor.homedecor.ui.screen.result.ResultViewModel_HiltModules;
import com.dorvetor.homedecor.ui.screen.setting.SettingFragment_GeneratedInjector;
import com.dorvetor.homedecor.ui.screen.setting.SettingViewModel_HiltModules;
import com.dorvetor.homedecor.ui.screen.splash.SplashFragment_GeneratedInjector;
import com.dorvetor.homedecor.ui.screen.splash.SplashViewModel_HiltModules;
import com.dorvetor.homedecor.ui.screen.tutorial.TutorialFragment_GeneratedInjector;
import com.dorvetor.homedecor.ui.screen.tutorial.TutorialViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class InteriorAIApplication_HiltComponents {
  /**
   * The private constructor blocks instantiation, because the class only serves as a namespace for
   * the nested components and modules.
   */
  private InteriorAIApplication_HiltComponents() {
  }

  /**
   * SingletonC installs this module, which makes ActivityRetainedC a child of the singleton
   * component and lets Dagger supply its Builder there.
   */
  @Module(
      subcomponents = InteriorAIApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the concrete builder under Hilt's generic ActivityRetainedComponentBuilder type, so
     * code that asks for that type gets this subcomponent's builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bindActivityRetainedComponentBuilder(
        ActivityRetainedC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, so an ActivityC is always created under an
   * activity-retained component and can see its bindings.
   */
  @Module(
      subcomponents = InteriorAIApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bindActivityComponentBuilder(ActivityC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, not ActivityC, so ViewModelC sits beside the activity
   * component and not inside it.
   */
  @Module(
      subcomponents = InteriorAIApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bindViewModelComponentBuilder(ViewModelC.Builder builder);
  }

  /**
   * ActivityC installs this module, so ViewC instances see activity-level bindings.
   */
  @Module(
      subcomponents = InteriorAIApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bindViewComponentBuilder(ViewC.Builder builder);
  }

  /**
   * ActivityC installs this module, so each FragmentC is a child of an activity component.
   */
  @Module(
      subcomponents = InteriorAIApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bindFragmentComponentBuilder(FragmentC.Builder builder);
  }

  /**
   * FragmentC installs this module, so views created with a fragment see fragment-level bindings
   * as well as activity-level ones.
   */
  @Module(
      subcomponents = InteriorAIApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bindViewWithFragmentComponentBuilder(
        ViewWithFragmentC.Builder builder);
  }

  /**
   * Has no modules and no injector interfaces, so a ServiceC only offers what it inherits from
   * SingletonC. ServiceCBuilderModule makes it reachable.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Holds one KeyModule for each of the eight view models, plus the builder modules for its
   * ActivityC and ViewModelC children. Each view model listed here also has a BindsModule in
   * ViewModelC, and the two lists name the same eight view models.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          IntroViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MemberViewModel_HiltModules.KeyModule.class,
          ResultViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TutorialViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule in SingletonC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * The BindsModules supply the view model bindings that HiltViewModelFactory reaches through the
   * ViewModelFactoriesEntryPoint this component implements. The wrapper module at the top adds
   * Hilt's own view-model-scope bindings.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IntroViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MemberViewModel_HiltModules.BindsModule.class,
          ResultViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TutorialViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule, which ActivityRetainedC
    // installs.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installs the builder modules for its FragmentC and ViewC children and the activity-level view
   * model factory module. Implementing MainActivity_GeneratedInjector gives this component the
   * injection method for MainActivity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule, which ActivityRetainedC
    // installs.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Implements one injector interface for each of the ten fragments, so every fragment is injected
   * from a FragmentC under its activity's ActivityC.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, HomeFragment_GeneratedInjector, IntroFragment_GeneratedInjector, IntroPage1Fragment_GeneratedInjector, IntroPage2Fragment_GeneratedInjector, IntroPage3Fragment_GeneratedInjector, MemberFragment_GeneratedInjector, ResultFragment_GeneratedInjector, SettingFragment_GeneratedInjector, SplashFragment_GeneratedInjector, TutorialFragment_GeneratedInjector {
    // Bound to FragmentComponentBuilder by FragmentCBuilderModule, which ActivityC installs.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules, so it offers only the bindings inherited from its ActivityC parent.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Has no modules of its own. It inherits bindings from FragmentC and, through it, from the
   * activity and singleton levels.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ApplicationModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements InteriorAIApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Referenced by SingletonC above. Declaration order does not matter in Java, so it can sit after
   * its user.
   */
  @Module(
      subcomponents = InteriorAIApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Bound here so ServiceComponentManager can create a ServiceC through the
     * ServiceComponentBuilderEntryPoint that SingletonC implements.
     */
    @Binds
    ServiceComponentBuilder bindServiceComponentBuilder(ServiceC.Builder builder);
  }
}
