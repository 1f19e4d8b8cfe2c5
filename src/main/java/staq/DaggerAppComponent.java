/*
 * Builds the app's object graph for Hilt. A root singleton component owns the MQTT client and
 * token, the tracking and repository providers and the network stack. Child components for
 * activity-retained, activity, fragment, view, view-model and service scopes keep references back
 * up to their parents. Control starts at builder(), whose build() needs an
 * ApplicationContextModule; each child comes from a builder its parent hands out, and that builder
 * must receive its Android object before build(). View models are made on demand by an indexed
 * SwitchingProvider and are looked up by class name through viewModelKeyMap. Root providers are
 * wrapped in DoubleCheck, so each object is built once, on the first get() that reaches it, and is
 * then shared by the fragments, the service, the view models and the application.
 */
package staq;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ralretia.phone.tracker.RalretiaApplication;
import com.ralretia.phone.tracker.ui.MainActivity;
import com.ralretia.phone.tracker.ui.app_security.AppSecurityFragment;
import com.ralretia.phone.tracker.ui.app_security.AppSecurityViewModel;
import com.ralretia.phone.tracker.ui.create_profile.CreateProfileFragment;
import com.ralretia.phone.tracker.ui.create_profile.CreateProfileViewModel;
import com.ralretia.phone.tracker.ui.edit_profile.EditProfileFragment;
import com.ralretia.phone.tracker.ui.edit_profile.EditProfileViewModel;
import com.ralretia.phone.tracker.ui.edit_profile.choose_photo.ChoosePhotoFragment;
import com.ralretia.phone.tracker.ui.edit_profile.choose_photo.ChoosePhotoViewModel;
import com.ralretia.phone.tracker.ui.edit_profile.choose_photo.edit_photo.EditPhotoViewModel;
import com.ralretia.phone.tracker.ui.faq.FAQFragment;
import com.ralretia.phone.tracker.ui.faq.FAQViewModel;
import com.ralretia.phone.tracker.ui.find_device.FindDeviceFragment;
import com.ralretia.phone.tracker.ui.find_device.FindDeviceViewModel;
import com.ralretia.phone.tracker.ui.history.HistoryFragment;
import com.ralretia.phone.tracker.ui.history.HistoryViewModel;
import com.ralretia.phone.tracker.ui.home.HomeFragment;
import com.ralretia.phone.tracker.ui.home.HomeViewModel;
import com.ralretia.phone.tracker.ui.home_new_ui.HomeNewUIFragment;
import com.ralretia.phone.tracker.ui.home_new_ui.HomeNewUIViewModel;
import com.ralretia.phone.tracker.ui.how_to_use.HowToUseFragment;
import com.ralretia.phone.tracker.ui.how_to_use.HowToUseViewModel;
import com.ralretia.phone.tracker.ui.iap.IapFragment;
import com.ralretia.phone.tracker.ui.iap.IapViewModel;
import com.ralretia.phone.tracker.ui.invite_code_be_located.InviteCodeBeLocatedFragment;
import com.ralretia.phone.tracker.ui.invite_code_be_located.InviteCodeBeLocatedViewModel;
import com.ralretia.phone.tracker.ui.language.LanguageFragment;
import com.ralretia.phone.tracker.ui.language.LanguageViewModel;
import com.ralretia.phone.tracker.ui.new_tutorial.NewTutorialFragment;
import com.ralretia.phone.tracker.ui.new_tutorial.NewTutorialViewModel;
import com.ralretia.phone.tracker.ui.new_tutorial.sub_tutorial.SubTutorialFragment;
import com.ralretia.phone.tracker.ui.new_tutorial.sub_tutorial.SubTutorialViewModel;
import com.ralretia.phone.tracker.ui.onboard.OnboardFragment;
import com.ralretia.phone.tracker.ui.onboard.OnboardViewModel;
import com.ralretia.phone.tracker.ui.onboard.ads.AdsFullScreenFragment;
import com.ralretia.phone.tracker.ui.onboard.ads.AdsFullScreenViewModel;
import com.ralretia.phone.tracker.ui.onboard.intro.ItemIntroFragment;
import com.ralretia.phone.tracker.ui.onboard.intro.ItemIntroViewModel;
import com.ralretia.phone.tracker.ui.permission.PermissionFragment;
import com.ralretia.phone.tracker.ui.permission.PermissionViewModel;
import com.ralretia.phone.tracker.ui.pin.complete.SetPinCompleteViewModel;
import com.ralretia.phone.tracker.ui.pin.edit_pin.EditPinViewModel;
import com.ralretia.phone.tracker.ui.pin.enter_pin.EnterPinViewModel;
import com.ralretia.phone.tracker.ui.pin.hide_app.HideAppFragment;
import com.ralretia.phone.tracker.ui.pin.hide_app.HideAppViewModel;
import com.ralretia.phone.tracker.ui.pin.set_pin.SetPinFragment;
import com.ralretia.phone.tracker.ui.pin.set_pin.SetPinViewModel;
import com.ralretia.phone.tracker.ui.policy.PolicyFragment;
import com.ralretia.phone.tracker.ui.policy.PolicyViewModel;
import com.ralretia.phone.tracker.ui.setting.SettingFragment;
import com.ralretia.phone.tracker.ui.setting.SettingViewModel;
import com.ralretia.phone.tracker.ui.share_location.ShareLocationFragment;
import com.ralretia.phone.tracker.ui.share_location.ShareLocationViewModel;
import com.ralretia.phone.tracker.ui.splash.SplashFragment;
import com.ralretia.phone.tracker.ui.splash.SplashViewModel;
import com.ralretia.phone.tracker.ui.step_how_to.StepHowToFragment;
import com.ralretia.phone.tracker.ui.step_how_to.StepHowToViewModel;
import com.ralretia.phone.tracker.utils.location.MyLocationService;
import com.ralretia.vn.data.database.db.AppDatabase;
import com.ralretia.vn.data.repositories.BitcoinRepositoryImpl;
import com.ralretia.vn.data.repositories.location.LocationRepositoryImpl;
import com.ralretia.vn.data.usecases.BitcoinUseCase;

import info.mqtt.android.service.MqttAndroidClient;

import java.util.Map;
import java.util.Set;

import okhttp3.logging.HttpLoggingInterceptor;

import org.eclipse.paho.client.mqttv3.IMqttToken;

/**
 * Unchecked casts run through the whole class, because every SwitchingProvider returns T from a
 * switch over int ids and the view-model map is built from Provider<?> values.
 */
@SuppressWarnings("unchecked")
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Returns a new Builder on each call. Two builds give two separate root components, each with
   * its own cached MQTT client, repositories and network objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects modules for the root. Only the application-context module is stored and required; the
   * component never reads any other module passed in.
   */
  public static final class Builder {
    /**
     * Null until applicationContextModule(...) is called, and build() throws if it is still null.
     * Several providers later read it to reach the application context.
     */
    public ApplicationContextModule applicationContextModule;

    public Builder() {
    }

    /**
     * A null argument throws NullPointerException; any other value is dropped, so the call has no
     * further effect.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * A null module fails here, before build(). A second call replaces the first value.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * This setter and the six after it (grpc, mappers, mqtt, use cases, repositories, network) act
     * alike: null throws, any other value is ignored, and build() does not require them.
     */
    @Deprecated
    public Builder dataModule(DataModule dataModule) {
      Preconditions.checkNotNull(dataModule);
      return this;
    }

    @Deprecated
    public Builder grpcModule(GrpcModule grpcModule) {
      Preconditions.checkNotNull(grpcModule);
      return this;
    }

    @Deprecated
    public Builder mappersModule(MappersModule mappersModule) {
      Preconditions.checkNotNull(mappersModule);
      return this;
    }

    @Deprecated
    public Builder mqttModule(MqttModule mqttModule) {
      Preconditions.checkNotNull(mqttModule);
      return this;
    }

    @Deprecated
    public Builder useCasesModule(UseCasesModule useCasesModule) {
      Preconditions.checkNotNull(useCasesModule);
      return this;
    }

    @Deprecated
    public Builder repositoriesModule(RepositoriesModule repositoriesModule) {
      Preconditions.checkNotNull(repositoriesModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming ApplicationContextModule if it was never set. Otherwise
     * it creates the root, whose constructor wires all eight root providers without building any
     * of their objects.
     */
    public HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Makes the component that sits between the root and activities. It needs no Android object, so
   * build() can be called at once, and each call returns a new retained component with its own
   * scope provider.
   */
  public static final class ActivityRetainedCBuilder implements HiltComponents.ActivityRetainedC.Builder {
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Makes an activity component under a given retained component. activity(...) must come first,
   * or build() throws IllegalStateException.
   */
  public static final class ActivityCBuilder implements HiltComponents.ActivityC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Mutable and null until set. If activity(...) is called twice, the later activity is the one
     * passed on.
     */
    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Makes a fragment component. It carries the root, retained and activity components, so the
   * fragment component can reach root bindings and the activity's view-model factory.
   * fragment(...) is required before build().
   */
  public static final class FragmentCBuilder implements HiltComponents.FragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * The deepest builder here: a component for a view inside a fragment, needing all four ancestors
   * plus a non-null view.
   */
  public static final class ViewWithFragmentCBuilder implements HiltComponents.ViewWithFragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Makes a view component straight under the activity, with no fragment in between. It is reached
   * through ActivityCImpl.viewComponentBuilder().
   */
  public static final class ViewCBuilder implements HiltComponents.ViewC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Makes one component per view model. build() checks the SavedStateHandle before the
   * ViewModelLifecycle, so a builder missing both reports the handle. Its parent is the retained
   * component rather than the activity component.
   */
  public static final class ViewModelCBuilder implements HiltComponents.ViewModelC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Makes a service component from the root alone. Services therefore reach root bindings but
   * nothing from the activity or retained components.
   */
  public static final class ServiceCBuilder implements HiltComponents.ServiceC.Builder {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Keeps only ancestor references and exposes no bindings of its own. The view passed to the
   * constructor is not stored.
   */
  public static final class ViewWithFragmentCImpl extends HiltComponents.ViewWithFragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference matching the ancestor fields, so code inside the class can pass this
     * component the same way it passes its parents.
     */
    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment component. Its inject overloads are chosen by fragment type. Only HomeFragment,
   * InviteCodeBeLocatedFragment and ShareLocationFragment receive a member, each a tracking use
   * case from the root; every other overload does nothing.
   */
  public static final class FragmentCImpl extends HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the host activity, so a fragment's view models come from the same key set and
     * builder setup as the activity's. Each call still creates a new factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component as parent, so views built inside the fragment see every
     * ancestor up to the root.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * No members are set for this fragment; the same holds for every empty inject overload that
     * follows.
     */
    @Override
    public void inject(ChoosePhotoFragment choosePhotoFragment) {
    }

    @Override
    public void inject(OnboardFragment onboardFragment) {
    }

    @Override
    public void inject(SettingFragment settingFragment) {
    }

    @Override
    public void inject(PermissionFragment permissionFragment) {
    }

    @Override
    public void inject(HistoryFragment historyFragment) {
    }

    @Override
    public void inject(AppSecurityFragment appSecurityFragment) {
    }

    @Override
    public void inject(HowToUseFragment howToUseFragment) {
    }

    @Override
    public void inject(SetPinFragment setPinFragment) {
    }

    @Override
    public void inject(AdsFullScreenFragment adsFullScreenFragment) {
    }

    @Override
    public void inject(StepHowToFragment stepHowToFragment) {
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(CreateProfileFragment createProfileFragment) {
    }

    @Override
    public void inject(SubTutorialFragment subTutorialFragment) {
    }

    @Override
    public void inject(EditProfileFragment editProfileFragment) {
    }

    @Override
    public void inject(LanguageFragment languageFragment) {
    }

    @Override
    public void inject(InviteCodeBeLocatedFragment inviteCodeBeLocatedFragment) {
      injectInviteCodeBeLocatedFragment(inviteCodeBeLocatedFragment);
    }

    @Override
    public void inject(NewTutorialFragment newTutorialFragment) {
    }

    @Override
    public void inject(PolicyFragment policyFragment) {
    }

    @Override
    public void inject(HideAppFragment hideAppFragment) {
    }

    @Override
    public void inject(ItemIntroFragment itemIntroFragment) {
    }

    @Override
    public void inject(FindDeviceFragment findDeviceFragment) {
    }

    @Override
    public void inject(FAQFragment faqFragment) {
    }

    @Override
    public void inject(HomeNewUIFragment homeNewUIFragment) {
    }

    @Override
    public void inject(ShareLocationFragment shareLocationFragment) {
      injectShareLocationFragment(shareLocationFragment);
    }

    @Override
    public void inject(SplashFragment splashFragment) {
    }

    @Override
    public void inject(IapFragment iapFragment) {
    }

    /**
     * Calls createTrackingUseCase() again for each injection, so every call goes back through the
     * use-case factory. The repository underneath is the single instance cached by
     * trackingRepositoryProvider. Returns the same fragment, and callers may ignore it.
     */
    @CanIgnoreReturnValue
    public final HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectTrackingUseCase(instance, singletonCImpl.createTrackingUseCase());
      return instance;
    }

    /**
     * As with HomeFragment, the tracking use case is the only member set; ShareLocationFragment
     * below is wired the same way through its own members injector.
     */
    @CanIgnoreReturnValue
    public final InviteCodeBeLocatedFragment injectInviteCodeBeLocatedFragment(
        InviteCodeBeLocatedFragment instance) {
      InviteCodeBeLocatedFragment_MembersInjector.injectTrackingUseCase(instance, singletonCImpl.createTrackingUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ShareLocationFragment injectShareLocationFragment(ShareLocationFragment instance) {
      ShareLocationFragment_MembersInjector.injectTrackingUseCase(instance, singletonCImpl.createTrackingUseCase());
      return instance;
    }
  }

  /**
   * View component under an activity without a fragment. Like the view-with-fragment component, it
   * keeps only ancestor references and drops its view.
   */
  public static final class ViewCImpl extends HiltComponents.ViewC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity component. It gives the view-model factory its key set and a view-model builder, and
   * hands out fragment and view builders that name it as parent. The activity itself is not
   * stored.
   */
  public static final class ActivityCImpl extends HiltComponents.ActivityC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Pairs the 30 view-model keys with a new ViewModelCBuilder. The factory checks the keys to
     * tell which view models it can build, and uses the builder to make a view-model component
     * whenever it builds one.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Immutable set of 30 key names. It lists the same 30 view models as viewModelKeyMap and the
     * SwitchingProvider cases, so adding a view model means editing all three places.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AdsFullScreenViewModelKey.keyName(),
          AppSecurityViewModelKey.keyName(),
          ChoosePhotoViewModelKey.keyName(),
          CreateProfileViewModelKey.keyName(),
          EditPhotoViewModelKey.keyName(),
          EditPinViewModelKey.keyName(),
          EditProfileViewModelKey.keyName(),
          EnterPinViewModelKey.keyName(),
          FAQViewModelKey.keyName(),
          FindDeviceViewModelKey.keyName(),
          HideAppViewModelKey.keyName(),
          HistoryViewModelKey.keyName(),
          HomeNewUIViewModelKey.keyName(),
          HomeViewModelKey.keyName(),
          HowToUseViewModelKey.keyName(),
          IapViewModelKey.keyName(),
          InviteCodeBeLocatedViewModelKey.keyName(),
          ItemIntroViewModelKey.keyName(),
          LanguageViewModelKey.keyName(),
          NewTutorialViewModelKey.keyName(),
          OnboardViewModelKey.keyName(),
          PermissionViewModelKey.keyName(),
          PolicyViewModelKey.keyName(),
          SetPinCompleteViewModelKey.keyName(),
          SetPinViewModelKey.keyName(),
          SettingViewModelKey.keyName(),
          ShareLocationViewModelKey.keyName(),
          SplashViewModelKey.keyName(),
          StepHowToViewModelKey.keyName(),
          SubTutorialViewModelKey.keyName());
    }

    /**
     * Offered apart from the factory. Each call returns a new builder tied to the same root and
     * retained components.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Injecting MainActivity sets nothing here.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }
  }

  /**
   * View-model component. Its constructor creates 30 uncached SwitchingProviders, one per view
   * model, and viewModelKeyMap exposes them by class name. The SavedStateHandle and
   * ViewModelLifecycle are accepted, but none of the view models built here takes either.
   */
  public static final class ViewModelCImpl extends HiltComponents.ViewModelC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * These provider fields are set in initialize() and read by viewModelKeyMap(). The constructor
     * calls initialize() before returning, so they are never seen as null from outside.
     */
    public Provider<AdsFullScreenViewModel> adsFullScreenViewModelProvider;

    public Provider<AppSecurityViewModel> appSecurityViewModelProvider;

    public Provider<ChoosePhotoViewModel> choosePhotoViewModelProvider;

    public Provider<CreateProfileViewModel> createProfileViewModelProvider;

    public Provider<EditPhotoViewModel> editPhotoViewModelProvider;

    public Provider<EditPinViewModel> editPinViewModelProvider;

    public Provider<EditProfileViewModel> editProfileViewModelProvider;

    public Provider<EnterPinViewModel> enterPinViewModelProvider;

    public Provider<FAQViewModel> fAQViewModelProvider;

    public Provider<FindDeviceViewModel> findDeviceViewModelProvider;

    public Provider<HideAppViewModel> hideAppViewModelProvider;

    public Provider<HistoryViewModel> historyViewModelProvider;

    public Provider<HomeNewUIViewModel> homeNewUIViewModelProvider;

    public Provider<HomeViewModel> homeViewModelProvider;

    public Provider<HowToUseViewModel> howToUseViewModelProvider;

    public Provider<IapViewModel> iapViewModelProvider;

    public Provider<InviteCodeBeLocatedViewModel> inviteCodeBeLocatedViewModelProvider;

    public Provider<ItemIntroViewModel> itemIntroViewModelProvider;

    public Provider<LanguageViewModel> languageViewModelProvider;

    public Provider<NewTutorialViewModel> newTutorialViewModelProvider;

    public Provider<OnboardViewModel> onboardViewModelProvider;

    public Provider<PermissionViewModel> permissionViewModelProvider;

    public Provider<PolicyViewModel> policyViewModelProvider;

    public Provider<SetPinCompleteViewModel> setPinCompleteViewModelProvider;

    public Provider<SetPinViewModel> setPinViewModelProvider;

    public Provider<SettingViewModel> settingViewModelProvider;

    public Provider<ShareLocationViewModel> shareLocationViewModelProvider;

    public Provider<SplashViewModel> splashViewModelProvider;

    public Provider<StepHowToViewModel> stepHowToViewModelProvider;

    public Provider<SubTutorialViewModel> subTutorialViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Runs after both ancestor fields are assigned, because each SwitchingProvider captures
      // singletonCImpl and activityRetainedCImpl when it is created; calling it earlier would
      // capture nulls.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each field gets the id its SwitchingProvider switches on, from 0 for AdsFullScreenViewModel
     * to 29 for SubTutorialViewModel. The number, not the field name, decides what get() builds,
     * so changing a number swaps view models. None of these providers is wrapped in DoubleCheck,
     * so every get() constructs a new view model.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.adsFullScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.appSecurityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.choosePhotoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.createProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.editPhotoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.editPinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.enterPinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.fAQViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.findDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.hideAppViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.historyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.homeNewUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.howToUseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.iapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.inviteCodeBeLocatedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.itemIntroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.languageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.newTutorialViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.onboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.permissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.policyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.setPinCompleteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.setPinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.shareLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.stepHowToViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.subTutorialViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
    }

    /**
     * Keys are fully qualified class names, and values are the matching provider fields.
     * ImmutableMap's builder throws IllegalArgumentException at build() if a key appears twice.
     * The map is rebuilt on every call, but it holds the same provider objects each time.
     */
    @Override
    public Map<String, Provider<ViewModelBinding>> viewModelKeyMap() {
      // Each provider is typed by its own view model, so the finished map is handed out unchecked
      return (Map) ImmutableMap.<String, Provider<?>>builderWithExpectedSize(30)
          .put("com.ralretia.phone.tracker.ui.onboard.ads.AdsFullScreenViewModel", adsFullScreenViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.app_security.AppSecurityViewModel", appSecurityViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.edit_profile.choose_photo.ChoosePhotoViewModel", choosePhotoViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.create_profile.CreateProfileViewModel", createProfileViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.edit_profile.choose_photo.edit_photo.EditPhotoViewModel", editPhotoViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.pin.edit_pin.EditPinViewModel", editPinViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.edit_profile.EditProfileViewModel", editProfileViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.pin.enter_pin.EnterPinViewModel", enterPinViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.faq.FAQViewModel", fAQViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.find_device.FindDeviceViewModel", findDeviceViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.pin.hide_app.HideAppViewModel", hideAppViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.history.HistoryViewModel", historyViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.home_new_ui.HomeNewUIViewModel", homeNewUIViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.home.HomeViewModel", homeViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.how_to_use.HowToUseViewModel", howToUseViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.iap.IapViewModel", iapViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.invite_code_be_located.InviteCodeBeLocatedViewModel", inviteCodeBeLocatedViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.onboard.intro.ItemIntroViewModel", itemIntroViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.language.LanguageViewModel", languageViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.new_tutorial.NewTutorialViewModel", newTutorialViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.onboard.OnboardViewModel", onboardViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.permission.PermissionViewModel", permissionViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.policy.PolicyViewModel", policyViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.pin.complete.SetPinCompleteViewModel", setPinCompleteViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.pin.set_pin.SetPinViewModel", setPinViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.setting.SettingViewModel", settingViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.share_location.ShareLocationViewModel", shareLocationViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.splash.SplashViewModel", splashViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.step_how_to.StepHowToViewModel", stepHowToViewModelProvider)
          .put("com.ralretia.phone.tracker.ui.new_tutorial.sub_tutorial.SubTutorialViewModel", subTutorialViewModelProvider)
          .build();
    }

    /**
     * Turns an int id into a constructor call. It keeps the root so that view models with
     * dependencies can draw the tracking use case, the application context or the MQTT objects.
     * The retained and view-model references are stored, but get() never reads them.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: id 13 builds HomeViewModel, calling createTrackingUseCase() first and then
        // fetching the application context. The first time anything on this root reaches
        // trackingRepositoryProvider, it builds the location repository, which in turn creates the
        // MQTT client and token. Any id outside 0 to 29 throws AssertionError carrying the id.
        switch (id) {
          case 0: // com.ralretia.phone.tracker.ui.onboard.ads.AdsFullScreenViewModel 
          return (T) new AdsFullScreenViewModel();

          case 1: // com.ralretia.phone.tracker.ui.app_security.AppSecurityViewModel 
          return (T) new AppSecurityViewModel();

          case 2: // com.ralretia.phone.tracker.ui.edit_profile.choose_photo.ChoosePhotoViewModel 
          return (T) new ChoosePhotoViewModel();

          case 3: // com.ralretia.phone.tracker.ui.create_profile.CreateProfileViewModel 
          // Like cases 6, 9, 11, 13, 16 and 26, this view model takes a tracking use case from the
          // root, made through the use-case factory on each construction.
          return (T) new CreateProfileViewModel(singletonCImpl.createTrackingUseCase());

          case 4: // com.ralretia.phone.tracker.ui.edit_profile.choose_photo.edit_photo.EditPhotoViewModel 
          return (T) new EditPhotoViewModel();

          case 5: // com.ralretia.phone.tracker.ui.pin.edit_pin.EditPinViewModel 
          return (T) new EditPinViewModel();

          case 6: // com.ralretia.phone.tracker.ui.edit_profile.EditProfileViewModel 
          return (T) new EditProfileViewModel(singletonCImpl.createTrackingUseCase());

          case 7: // com.ralretia.phone.tracker.ui.pin.enter_pin.EnterPinViewModel 
          return (T) new EnterPinViewModel();

          case 8: // com.ralretia.phone.tracker.ui.faq.FAQViewModel 
          return (T) new FAQViewModel();

          case 9: // com.ralretia.phone.tracker.ui.find_device.FindDeviceViewModel 
          // This case and case 13 also receive the application context, read from the root's
          // applicationContextModule on every construction.
          return (T) new FindDeviceViewModel(singletonCImpl.createTrackingUseCase(), ContextModule_ProvideFactory.provide(singletonCImpl.applicationContextModule));

          case 10: // com.ralretia.phone.tracker.ui.pin.hide_app.HideAppViewModel 
          return (T) new HideAppViewModel();

          case 11: // com.ralretia.phone.tracker.ui.history.HistoryViewModel 
          return (T) new HistoryViewModel(singletonCImpl.createTrackingUseCase());

          case 12: // com.ralretia.phone.tracker.ui.home_new_ui.HomeNewUIViewModel 
          return (T) new HomeNewUIViewModel();

          case 13: // com.ralretia.phone.tracker.ui.home.HomeViewModel 
          return (T) new HomeViewModel(singletonCImpl.createTrackingUseCase(), ContextModule_ProvideFactory.provide(singletonCImpl.applicationContextModule));

          case 14: // com.ralretia.phone.tracker.ui.how_to_use.HowToUseViewModel 
          return (T) new HowToUseViewModel();

          case 15: // com.ralretia.phone.tracker.ui.iap.IapViewModel 
          return (T) new IapViewModel();

          case 16: // com.ralretia.phone.tracker.ui.invite_code_be_located.InviteCodeBeLocatedViewModel 
          return (T) new InviteCodeBeLocatedViewModel(singletonCImpl.createTrackingUseCase());

          case 17: // com.ralretia.phone.tracker.ui.onboard.intro.ItemIntroViewModel 
          return (T) new ItemIntroViewModel();

          case 18: // com.ralretia.phone.tracker.ui.language.LanguageViewModel 
          return (T) new LanguageViewModel();

          case 19: // com.ralretia.phone.tracker.ui.new_tutorial.NewTutorialViewModel 
          return (T) new NewTutorialViewModel();

          case 20: // com.ralretia.phone.tracker.ui.onboard.OnboardViewModel 
          return (T) new OnboardViewModel();

          case 21: // com.ralretia.phone.tracker.ui.permission.PermissionViewModel 
          return (T) new PermissionViewModel();

          case 22: // com.ralretia.phone.tracker.ui.policy.PolicyViewModel 
          return (T) new PolicyViewModel();

          case 23: // com.ralretia.phone.tracker.ui.pin.complete.SetPinCompleteViewModel 
          return (T) new SetPinCompleteViewModel();

          case 24: // com.ralretia.phone.tracker.ui.pin.set_pin.SetPinViewModel 
          return (T) new SetPinViewModel();

          case 25: // com.ralretia.phone.tracker.ui.setting.SettingViewModel 
          return (T) new SettingViewModel();

          case 26: // com.ralretia.phone.tracker.ui.share_location.ShareLocationViewModel 
          return (T) new ShareLocationViewModel(singletonCImpl.createTrackingUseCase());

          case 27: // com.ralretia.phone.tracker.ui.splash.SplashViewModel 
          // Arguments are evaluated left to right. createBitcoinUseCase() may first build the
          // whole HTTP and gRPC chain (root ids 3 to 7). The token provider runs next and itself
          // fetches the MQTT client, so the client fetch that follows returns that same cached
          // client.
          return (T) new SplashViewModel(singletonCImpl.createBitcoinUseCase(), (IMqttToken) singletonCImpl.mqttTokenProvider.get(), (MqttAndroidClient) singletonCImpl.mqttAndroidClientProvider.get(), ContextModule_ProvideFactory.provide(singletonCImpl.applicationContextModule));

          case 28: // com.ralretia.phone.tracker.ui.step_how_to.StepHowToViewModel 
          return (T) new StepHowToViewModel();

          case 29: // com.ralretia.phone.tracker.ui.new_tutorial.sub_tutorial.SubTutorialViewModel 
          return (T) new SubTutorialViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component between the root and activities. It holds one cached ActivityRetainedScope and
   * creates activity builders that name it as parent, so all activities built from one retained
   * component share that scope object.
   */
  public static final class ActivityRetainedCImpl extends HiltComponents.ActivityRetainedC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public Provider<ActivityRetainedScope> activityRetainedScopeProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Called after singletonCImpl is set, because the SwitchingProvider created in initialize()
      // captures it.
      initialize();

    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      // DoubleCheck builds the scope object lazily, once per retained component and under a lock;
      // a new retained component gets its own.
      this.activityRetainedScopeProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedScope>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns the same instance on every call for this component.
     */
    @Override
    public ActivityRetainedScope activityRetainedScope() {
      return activityRetainedScopeProvider.get();
    }

    /**
     * Single-case provider: 0 is the only valid id, and any other id throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) ActivityRetainedScopeModule_ProvideFactory.provide();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component whose only ancestor is the root, and whose only injection target is
   * MyLocationService. The service passed to the constructor is not stored.
   */
  public static final class ServiceCImpl extends HiltComponents.ServiceC {
    public final SingletonCImpl singletonCImpl;

    public final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void inject(MyLocationService myLocationService) {
      injectMyLocationService(myLocationService);
    }

    /**
     * Sets the tracking use case (under the injector's location-use-case name), then the cached
     * MQTT client. That client is the same object the location repository and SplashViewModel
     * receive, so all three work on one client.
     */
    @CanIgnoreReturnValue
    public final MyLocationService injectMyLocationService(MyLocationService instance) {
      MyLocationService_MembersInjector.injectLocationUseCase(instance, singletonCImpl.createTrackingUseCase());
      MyLocationService_MembersInjector.injectMqttClient(instance, (MqttAndroidClient) singletonCImpl.mqttAndroidClientProvider.get());
      return instance;
    }
  }

  /**
   * Root component. It owns the application-context module and eight lazily built objects, and
   * offers create and provide helpers that build uncached objects on top of them. Retained and
   * service builders start here.
   */
  public static final class SingletonCImpl extends HiltComponents.SingletonC {
    public final ApplicationContextModule applicationContextModule;

    public final SingletonCImpl singletonCImpl = this;

    /**
     * Shared MQTT client, read by the token provider, the location repository, the location
     * service and SplashViewModel.
     */
    public Provider<MqttAndroidClient> mqttAndroidClientProvider;

    /**
     * Built from the cached client on first get(), so asking for the token first also creates the
     * client.
     */
    public Provider<IMqttToken> mqttTokenProvider;

    /**
     * Id 0: wraps the location repository. Every tracking use case is built around this single
     * value.
     */
    public Provider<TrackingRepository> trackingRepositoryProvider;

    public Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    /**
     * Id 5, built by the HTTP client factory using the interceptor from id 6.
     */
    public Provider<RemoteApi> remoteApiProvider;

    /**
     * Id 7, a channel from GrpcChannelFactory.
     */
    public Provider<GrpcService> grpcServiceProvider;

    /**
     * Id 4, built from the values of remoteApiProvider and grpcServiceProvider.
     */
    public Provider<BitcoinRemoteApi> bitcoinRemoteApiProvider;

    /**
     * Provider of the BitcoinRepository (id 3); createBitcoinUseCase() wraps its value.
     */
    public Provider<BitcoinRepository> bitcoinUseCaseProvider;

    /**
     * Stores the module before initialize(), so providers that read applicationContextModule find
     * it set. No provider's get() runs during construction.
     */
    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Each call goes through the use-case factory; the repository passed in is the single cached
     * instance.
     */
    public final BitcoinUseCase createBitcoinUseCase() {
      return BitcoinUseCaseFactory.create(bitcoinUseCaseProvider.get());
    }

    /**
     * Not cached here: every call asks AppDatabaseFactory again with a value taken from
     * applicationContextModule, so the bitcoin and location repositories each make their own
     * request.
     */
    public final AppDatabase provideAppDatabase() {
      return AppDatabaseFactory.provideAppDatabase(ApplicationModule_ProvideFactory.provide(applicationContextModule));
    }

    /**
     * Called only from root id 3, so under DoubleCheck it runs at most once per root. It pulls the
     * remote API from id 4, which forces ids 5, 6 and 7, and adds a database and two mappers.
     */
    public final BitcoinRepositoryImpl createBitcoinRepository() {
      return new BitcoinRepositoryImpl(bitcoinRemoteApiProvider.get(), provideAppDatabase(), BitcoinMapperModule_CreateFactory.create(), BitcoinDbMapperModule_CreateFactory.create());
    }

    /**
     * Feeds the application, three fragments, the location service and seven view models. All of
     * them get the same repository because trackingRepositoryProvider caches it.
     */
    public final TrackingUseCase createTrackingUseCase() {
      return TrackingUseCaseFactory.create(trackingRepositoryProvider.get());
    }

    /**
     * Called only from root id 0. On first creation the client is fetched before the token, and
     * the token provider then reuses that client, so both arguments refer to one connection
     * object.
     */
    public final LocationRepositoryImpl createLocationRepository() {
      return new LocationRepositoryImpl(LocationSourceModule_CreateFactory.create(), mqttAndroidClientProvider.get(), mqttTokenProvider.get(), provideAppDatabase(), LocationMapperModule_CreateFactory.create());
    }

    /**
     * Assigns all eight providers without building anything. The ids are not in field order (1, 2,
     * 0, 6, 5, 7, 4, 3) and need not be, because a provider reads other fields only when get()
     * runs, and by then every field is set.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.mqttAndroidClientProvider = DoubleCheck.provider(new SwitchingProvider<MqttAndroidClient>(singletonCImpl, 1));
      this.mqttTokenProvider = DoubleCheck.provider(new SwitchingProvider<IMqttToken>(singletonCImpl, 2));
      this.trackingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TrackingRepository>(singletonCImpl, 0));
      this.httpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 6));
      this.remoteApiProvider = DoubleCheck.provider(new SwitchingProvider<RemoteApi>(singletonCImpl, 5));
      this.grpcServiceProvider = DoubleCheck.provider(new SwitchingProvider<GrpcService>(singletonCImpl, 7));
      this.bitcoinRemoteApiProvider = DoubleCheck.provider(new SwitchingProvider<BitcoinRemoteApi>(singletonCImpl, 4));
      this.bitcoinUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<BitcoinRepository>(singletonCImpl, 3));
    }

    /**
     * Injects the application object. Its only member is a tracking use case, so if nothing
     * reached the repository earlier, this call creates the location repository, the MQTT client
     * and the token.
     */
    @Override
    public void inject(RalretiaApplication ralretiaApplication) {
      injectRalretiaApplication(ralretiaApplication);
    }

    /**
     * Returns an empty set, so no module adds a value to this multibinding.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder; retained components are not cached by the root.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Returns the same application object so callers can chain; the return value may be ignored.
     */
    @CanIgnoreReturnValue
    public final RalretiaApplication injectRalretiaApplication(RalretiaApplication instance) {
      ApplicationInjector.injectTrackingUseCase(instance, createTrackingUseCase());
      return instance;
    }

    /**
     * Id dispatch for the root. initialize() wraps every instance in DoubleCheck, so each case
     * body runs at most once per root component.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Worked chain for bitcoinUseCaseProvider.get(): id 3 calls createBitcoinRepository, which
        // asks id 4. Id 4 asks id 5 (which asks id 6 for the interceptor) and id 7, then combines
        // the two. The finished repository is cached, and later calls return it directly.
        switch (id) {
          case 0:
          return (T) LocationRepositoryBinding_TrackingFactory.tracking(singletonCImpl.createLocationRepository());

          case 1: // info.mqtt.android.service.MqttAndroidClient 
          return (T) MqttClientFactory.create(ContextModule_ProvideFactory.provide(singletonCImpl.applicationContextModule));

          case 2: // org.eclipse.paho.client.mqttv3.IMqttToken 
          // Reads the client through its cached provider, so within one root the token is tied to
          // the one shared client.
          return (T) MqttTokenFactory.create((MqttAndroidClient) singletonCImpl.mqttAndroidClientProvider.get());

          case 3:
          return (T) BitcoinRepositoryBinding_TrackingFactory.tracking(singletonCImpl.createBitcoinRepository());

          case 4:
          return (T) RemoteApiFactory.create(singletonCImpl.remoteApiProvider.get(), singletonCImpl.grpcServiceProvider.get());

          case 5:
          return (T) HttpClientFactory.create(singletonCImpl.httpLoggingInterceptorProvider.get());

          case 6: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) HttpLoggingInterceptorFactory.create();

          case 7:
          return (T) GrpcChannelFactory.create();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
