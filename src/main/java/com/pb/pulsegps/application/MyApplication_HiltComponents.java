package com.pb.pulsegps.application;

import com.pb.pulsegps.di.NetworkModule;
import com.pb.pulsegps.screens.alerts.AlertDetailActivity_GeneratedInjector;
import com.pb.pulsegps.screens.alerts.AlertDetailFragment_GeneratedInjector;
import com.pb.pulsegps.screens.alerts.AlertListFragment_GeneratedInjector;
import com.pb.pulsegps.screens.alerts.AlertViewModel_HiltModules;
import com.pb.pulsegps.screens.auth.LoginActivity_GeneratedInjector;
import com.pb.pulsegps.screens.auth.LoginViewModel_HiltModules;
import com.pb.pulsegps.screens.auth.OtpVerifyViewModel_HiltModules;
import com.pb.pulsegps.screens.auth.RegisterActivity_GeneratedInjector;
import com.pb.pulsegps.screens.auth.RegistrationViewModel_HiltModules;
import com.pb.pulsegps.screens.auth.SelectCountryActivity_GeneratedInjector;
import com.pb.pulsegps.screens.auth.SplashActivity_GeneratedInjector;
import com.pb.pulsegps.screens.home.HomeActivity_GeneratedInjector;
import com.pb.pulsegps.screens.home.HomeViewModel_HiltModules;
import com.pb.pulsegps.screens.playback_history_option.PlayBackHistoryFragment_GeneratedInjector;
import com.pb.pulsegps.screens.profile.EditProfileActivity_GeneratedInjector;
import com.pb.pulsegps.screens.profile.ProfileViewModel_HiltModules;
import com.pb.pulsegps.screens.settings.LanguageFragment_GeneratedInjector;
import com.pb.pulsegps.screens.settings.SettingsFragment_GeneratedInjector;
import com.pb.pulsegps.screens.support.SupportFragment_GeneratedInjector;
import com.pb.pulsegps.screens.support.SupportViewModel_HiltModules;
import com.pb.pulsegps.screens.tracking.HomeTrackingFragment_GeneratedInjector;
import com.pb.pulsegps.screens.vehicle.VehicleListFragment_GeneratedInjector;
import com.pb.pulsegps.screens.vehicle.VehicleViewModel_HiltModules;
import com.pb.pulsegps.screens.vehicle.add.AddVehicleFragment_GeneratedInjector;
import com.pb.pulsegps.screens.vehicle.add.AddVehicleViewModel_HiltModules;
import com.pb.pulsegps.screens.vehicle.add.VehicleSuccessFullyAddedFragment_GeneratedInjector;
import com.pb.pulsegps.screens.vehicle.behaviour.DrivingBehaviourFragment_GeneratedInjector;
import com.pb.pulsegps.screens.vehicle.details.VehicleDetailFragment_GeneratedInjector;
import com.pb.pulsegps.screens.vehicle.details.VehicleFullDetailFragment_GeneratedInjector;
import com.pb.pulsegps.screens.vehicle.history.HistoryDetailFragment_GeneratedInjector;
import com.pb.pulsegps.screens.vehicle.history.HistoryListFragment_GeneratedInjector;
import com.pb.pulsegps.screens.vehicle.settings.ChangeIconFragment_GeneratedInjector;
import com.pb.pulsegps.screens.vehicle.settings.ContactsActivity_GeneratedInjector;
import com.pb.pulsegps.screens.vehicle.settings.FuelEconomyFragment_GeneratedInjector;
import com.pb.pulsegps.screens.vehicle.settings.SharedUserFragment_GeneratedInjector;
import com.pb.pulsegps.screens.vehicle.settings.VehicleNotificationFragment_GeneratedInjector;
import com.pb.pulsegps.screens.vehicle.settings.VehicleSettingFragment_GeneratedInjector;
import com.pb.pulsegps.screens.vehicle.settings.VoiceControlsFragment_GeneratedInjector;
import com.pb.pulsegps.screens.vehicle.settings.ZoneAllocationFragment_GeneratedInjector;
import com.pb.pulsegps.screens.web.WebActivity_GeneratedInjector;
import com.pb.pulsegps.screens.zones.CreateTripZoneFragment_GeneratedInjector;
import com.pb.pulsegps.screens.zones.CreateZoneFragment_GeneratedInjector;
import com.pb.pulsegps.screens.zones.EditZoneFragment_GeneratedInjector;
import com.pb.pulsegps.screens.zones.ZoneDetailFragment_GeneratedInjector;
import com.pb.pulsegps.screens.zones.ZoneViewModel_HiltModules;
import com.pb.pulsegps.screens.zones.ZonesListFragment_GeneratedInjector;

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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Hilt component tree. SingletonC is the root, with ServiceC and ActivityRetainedC under it.
 * ActivityC and ViewModelC sit under ActivityRetainedC, FragmentC and ViewC under ActivityC, and
 * ViewWithFragmentC under FragmentC. Each child is attached through a builder module installed in
 * its parent.
 */
public final class MyApplication_HiltComponents {
  /**
   * Only a namespace for the nested types, so it is never instantiated.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Lives across configuration changes of one activity. It installs each view model's KeyModule,
   * while the matching BindsModule goes into ViewModelC. Both lists must name the same view
   * models.
   */
  @Subcomponent(
      modules = {
          AddVehicleViewModel_HiltModules.KeyModule.class,
          AlertViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          OtpVerifyViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RegistrationViewModel_HiltModules.KeyModule.class,
          SupportViewModel_HiltModules.KeyModule.class,
          VehicleViewModel_HiltModules.KeyModule.class,
          ZoneViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound by ActivityRetainedCBuilderModule so the retained-component manager can build this
    // subcomponent.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a child of the application component.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the concrete builder under the interface type Hilt's component managers request.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        ActivityRetainedC.Builder builder);
  }

  /**
   * One per activity instance. Only activities whose injector interface is listed here get their
   * fields injected. A new injected activity must be added to this list.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements AlertDetailActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      SelectCountryActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      EditProfileActivity_GeneratedInjector,
      ContactsActivity_GeneratedInjector,
      WebActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so every activity component can reach retained-scoped
   * bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * One per view model. Each BindsModule contributes its view model to HiltViewModelFactory.
   */
  @Subcomponent(
      modules = {
          AddVehicleViewModel_HiltModules.BindsModule.class,
          AlertViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          OtpVerifyViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RegistrationViewModel_HiltModules.BindsModule.class,
          SupportViewModel_HiltModules.BindsModule.class,
          VehicleViewModel_HiltModules.BindsModule.class,
          ZoneViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC as a sibling of ActivityC, so view models can use
   * retained-scoped bindings but not activity-scoped ones.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * One per view created from an activity context. It is attached to ActivityC through
   * ViewCBuilderModule.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * One per view created inside a fragment. It is attached to FragmentC through
   * ViewWithFragmentCBuilderModule.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One per fragment instance. Only fragments whose injector interface is listed here receive
   * injection, and they also see every binding of their activity's ActivityC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AlertDetailFragment_GeneratedInjector,
      AlertListFragment_GeneratedInjector,
      PlayBackHistoryFragment_GeneratedInjector,
      LanguageFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SupportFragment_GeneratedInjector,
      HomeTrackingFragment_GeneratedInjector,
      VehicleListFragment_GeneratedInjector,
      AddVehicleFragment_GeneratedInjector,
      VehicleSuccessFullyAddedFragment_GeneratedInjector,
      DrivingBehaviourFragment_GeneratedInjector,
      VehicleDetailFragment_GeneratedInjector,
      VehicleFullDetailFragment_GeneratedInjector,
      HistoryDetailFragment_GeneratedInjector,
      HistoryListFragment_GeneratedInjector,
      ChangeIconFragment_GeneratedInjector,
      FuelEconomyFragment_GeneratedInjector,
      SharedUserFragment_GeneratedInjector,
      VehicleNotificationFragment_GeneratedInjector,
      VehicleSettingFragment_GeneratedInjector,
      VoiceControlsFragment_GeneratedInjector,
      ZoneAllocationFragment_GeneratedInjector,
      CreateTripZoneFragment_GeneratedInjector,
      CreateZoneFragment_GeneratedInjector,
      EditZoneFragment_GeneratedInjector,
      ZoneDetailFragment_GeneratedInjector,
      ZonesListFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so each fragment component is a child of its activity's component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so fragment views can reach fragment-scoped bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        ViewWithFragmentC.Builder builder);
  }

  /**
   * One per service instance. It lists no service injectors, so no service is injected through it.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC, so services see only application-wide bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class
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
}
