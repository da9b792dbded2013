/*
 * Builds and holds the application's object graph by hand. Each binding is a Provider field
 * created in init from a SwitchingProvider, whose integer id picks the construction code in its
 * get. Shared services are wrapped with DoubleCheck, so one instance is made on first use and then
 * reused. Worker factories are collected by class name into the map that injectLordeVik gives to
 * HiltWorkerFactory. Providers call each other's get only lazily, so nothing is created during
 * construction, and the companion functions build unscoped objects anew on every call from the
 * scoped providers' values.
 */
package app.di

import analytics.AnalyticsModule
import android.app.NotificationManager
import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.room.Room
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import se.lordevik.icons.BitFieldUtil
import app.chat.data.FirestoreChannelRepository
import checklistprovider.ChecklistLoaderFactory
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.internal.StringResourceValueReader
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.common.collect.ImmutableMap
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.storage.FirebaseStorage
import app.auth.CredentialRepository
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import dagger.internal.SingleCheck
import firebase.FirebaseAppFactory
import firebase.FirebaseModule
import firebase.FirestoreFactory
import firebase.WebClientIdProvider
import java.io.UnsupportedEncodingException
import app.api.HttpClientFactory
import app.images.MediaRepository
import app.images.MediaStorePhotoRepository
import modules.AuthModule
import modules.GeofenceModule
import app.sync.ProjectRepository
import app.remoteconfig.RemoteConfigImpl
import se.lordevik.LordeVik
import se.lordevik.ReInstallReceiver
import se.lordevik.ReRigesterGeoFenceBroadcastReceiver
import se.lordevik.RebootReceiver
import se.lordevik.RegisterGeofenceWorker
import se.lordevik.contracts.workers.UploadPhotoWorker
import se.lordevik.features.photolog.PhotosContentUriListnerWorker
import se.lordevik.features.photolog.PhotosExifProcessorWorker
import se.lordevik.features.photolog.PhotosProcessorWorker
import se.lordevik.room.AppDatabase
import se.norriza.push.RefreshPushToken
import se.eldalia.mods.geofencer.GeofenceTransitionsWorker
import se.eldalia.mods.initializers.StorageDownloadLinkHelperInitializer
import se.eldalia.mods.initializers.TogglesInitializer
import se.eldalia.mods.notification.MorningNotification
import se.eldalia.mods.notification.NotificationWorker
import settings.SettingsRepository
import settings.SettingsRepositoryImpl
import storage.StorageDownloadLinkHelper
import app.config.StringResources
import tracking.CompositeEventTracker
import tracking.EventTracker
import tracking.TrackerBackend
import app.analytics.FirebaseEventSink
import app.analytics.EventTracker as FirebaseEventTracker
import app.analytics.MixpanelEventTracker as UserEventTracker
import com.mixpanel.android.mpmetrics.MixpanelAPI
import se.lordevik.R
import imageupload.ImageUploader
import imageupload.PhotoUploader
import app.purchases.UserProfileRepository
import utils.UtilsModule

/**
 * Keeps each module as a public field so that SwitchingProvider and the companion builders can
 * read it when a binding is first requested; appModule supplies the application Context for every
 * context-dependent binding.
 */
class AppComponent(@JvmField val appModule: ApplicationContextModule,
@JvmField val utilsModule: UtilsModule,
@JvmField val firebaseModule: FirebaseModule,
@JvmField val geofenceModule: GeofenceModule,
@JvmField val authModule: AuthModule,
@JvmField val analyticsModule: AnalyticsModule,
@JvmField val workerModule: BitFieldUtil) : FencesViewModel() {
  /**
   * Self reference passed to ComponentHolder and ServiceComponentBuilder, so those builders are
   * given this same component and its providers.
   */
  @JvmField
  val component: AppComponent = this
  /**
   * Ids 2, 4, 14, 15, 20 and 26 all call this provider's get, so every one of them shares the
   * single app instance that DoubleCheck caches.
   */
  @JvmField
  val firebaseAppProvider: Provider<g5.e_2>
  @JvmField
  val firestoreProvider: Provider<FirebaseFirestore>
  @JvmField
  val firebaseAuthProvider: Provider<FirebaseAuth>
  /**
   * Holds one CompositeEventTracker (id 5), shared by injectLordeVik, the three receivers and most
   * worker factories; its first get also forces FirebaseAuth to be created.
   */
  @JvmField
  val trackerProvider: Provider<EventTracker>
  /**
   * Built by id 1 from Firestore, FirebaseAuth and the tracker, so its first get forces those
   * three to be created before it.
   */
  @JvmField
  val userProfileRepositoryProvider: Provider<UserProfileRepository>
  /**
   * Caches a WorkerAssistedFactory, not a worker; each create call on that cached factory builds a
   * new GeofenceTransitionsWorker.
   */
  @JvmField
  val geofenceTransitionsWorkerProvider: Provider<Any>
  @JvmField
  val morningNotificationProvider: Provider<Any>
  @JvmField
  val notificationWorkerProvider: Provider<Any>
  @JvmField
  val photosContentUriListnerWorkerProvider: Provider<Any>
  /**
   * DoubleCheck keeps a single Room database; the MediaStorePhotoRepository built by id 10 is its
   * only reader here.
   */
  @JvmField
  val appDatabaseProvider: Provider<AppDatabase>
  @JvmField
  val mediaRepositoryProvider: Provider<MediaRepository>
  @JvmField
  val photosExifProcessorWorkerProvider: Provider<Any>
  @JvmField
  val photosProcessorWorkerProvider: Provider<Any>
  @JvmField
  val firebaseMessagingProvider: Provider<FirebaseMessaging>
  @JvmField
  val messagingHelperProvider: Provider<x5.h_2>
  /**
   * Holds the WorkManager from id 16; only the RefreshPushToken factory reads it.
   */
  @JvmField
  val workSchedulerProvider: Provider<WorkManager>
  @JvmField
  val refreshPushTokenProvider: Provider<Any>
  @JvmField
  val registerGeofenceWorkerProvider: Provider<Any>
  @JvmField
  val firebaseStorageProvider: Provider<FirebaseStorage>
  /**
   * An ImageUploader (id 19) over FirebaseStorage; only the UploadPhotoWorker factory reads it.
   */
  @JvmField
  val photoUploaderProvider: Provider<PhotoUploader>
  @JvmField
  val uploadPhotoWorkerProvider: Provider<Any>
  @JvmField
  val stringResourcesProvider: Provider<StringResources>
  @JvmField
  val webClientIdProviderProvider: Provider<WebClientIdProvider>
  @JvmField
  val firestoreChannelRepositoryProvider: Provider<FirestoreChannelRepository>
  @JvmField
  val fusedLocationProviderClientProvider: Provider<FusedLocationProviderClient>
  @JvmField
  val placesClientProvider: Provider<PlacesClient>
  /**
   * Built by id 26, whose first get also submits the settings to be applied asynchronously.
   */
  @JvmField
  val remoteConfigProvider: Provider<O6.j_2>
  @JvmField
  val settingsRepositoryProvider: Provider<SettingsRepository>
  @JvmField
  val storageDownloadLinkHelperProvider: Provider<StorageDownloadLinkHelper>

  /**
   * No get runs during init, so each SwitchingProvider reads the other fields only later, when it
   * is first asked. The assignments still follow dependency order: for example appDatabaseProvider
   * comes before mediaRepositoryProvider, and firebaseStorageProvider before
   * photoUploaderProvider.
   */
  init {
    // The id selects the matching branch in SwitchingProvider.get. Each binding has a unique id,
    // and the numbering does not follow field order.
    this.firebaseAppProvider = DoubleCheck.provider(SwitchingProvider<g5.e_2>(this, 3))
    this.firestoreProvider = DoubleCheck.provider(SwitchingProvider<FirebaseFirestore>(this, 2))
    this.firebaseAuthProvider = DoubleCheck.provider(SwitchingProvider<FirebaseAuth>(this, 4))
    this.trackerProvider = DoubleCheck.provider(SwitchingProvider<EventTracker>(this, 5))
    this.userProfileRepositoryProvider = DoubleCheck.provider(SwitchingProvider<UserProfileRepository>(this, 1))
    // Worker factory entries are wrapped with SingleCheck, and every other binding uses DoubleCheck.
    this.geofenceTransitionsWorkerProvider = SingleCheck.provider(SwitchingProvider<Any>(this, 0))
    this.morningNotificationProvider = SingleCheck.provider(SwitchingProvider<Any>(this, 6))
    this.notificationWorkerProvider = SingleCheck.provider(SwitchingProvider<Any>(this, 7))
    this.photosContentUriListnerWorkerProvider = SingleCheck.provider(SwitchingProvider<Any>(this, 8))
    this.appDatabaseProvider = DoubleCheck.provider(SwitchingProvider<AppDatabase>(this, 11))
    this.mediaRepositoryProvider = DoubleCheck.provider(SwitchingProvider<MediaRepository>(this, 10))
    this.photosExifProcessorWorkerProvider = SingleCheck.provider(SwitchingProvider<Any>(this, 9))
    this.photosProcessorWorkerProvider = SingleCheck.provider(SwitchingProvider<Any>(this, 12))
    this.firebaseMessagingProvider = DoubleCheck.provider(SwitchingProvider<FirebaseMessaging>(this, 14))
    this.messagingHelperProvider = DoubleCheck.provider(SwitchingProvider<x5.h_2>(this, 15))
    this.workSchedulerProvider = DoubleCheck.provider(SwitchingProvider<WorkManager>(this, 16))
    this.refreshPushTokenProvider = SingleCheck.provider(SwitchingProvider<Any>(this, 13))
    this.registerGeofenceWorkerProvider = SingleCheck.provider(SwitchingProvider<Any>(this, 17))
    this.firebaseStorageProvider = DoubleCheck.provider(SwitchingProvider<FirebaseStorage>(this, 20))
    this.photoUploaderProvider = DoubleCheck.provider(SwitchingProvider<PhotoUploader>(this, 19))
    this.uploadPhotoWorkerProvider = SingleCheck.provider(SwitchingProvider<Any>(this, 18))
    this.stringResourcesProvider = DoubleCheck.provider(SwitchingProvider<StringResources>(this, 21))
    this.webClientIdProviderProvider = DoubleCheck.provider(SwitchingProvider<WebClientIdProvider>(this, 22))
    this.firestoreChannelRepositoryProvider = DoubleCheck.provider(SwitchingProvider<FirestoreChannelRepository>(this, 23))
    this.fusedLocationProviderClientProvider = DoubleCheck.provider(SwitchingProvider<FusedLocationProviderClient>(this, 24))
    this.placesClientProvider = DoubleCheck.provider(SwitchingProvider<PlacesClient>(this, 25))
    this.remoteConfigProvider = DoubleCheck.provider(SwitchingProvider<O6.j_2>(this, 26))
    this.settingsRepositoryProvider = DoubleCheck.provider(SwitchingProvider<SettingsRepository>(this, 27))
    this.storageDownloadLinkHelperProvider = DoubleCheck.provider(SwitchingProvider<StorageDownloadLinkHelper>(this, 28))
  }

  /**
   * Each key must equal the worker's fully qualified class name, because HiltWorkerFactory looks
   * up factories by the class name WorkManager asks for; a key that differs leaves that worker
   * without a factory here.
   */
  @Suppress("UNCHECKED_CAST")
  override fun injectLordeVik(lordeVik: LordeVik) {
    // 9 equals the number of builder.put calls below, so adding or removing a worker means changing
    // both.
    val builder = ImmutableMap.builderWithExpectedSize<String, Provider<Any>>(9)
    builder.put("se.eldalia.mods.geofencer.GeofenceTransitionsWorker", geofenceTransitionsWorkerProvider)
    builder.put("se.eldalia.mods.notification.MorningNotification", morningNotificationProvider)
    builder.put("se.eldalia.mods.notification.NotificationWorker", notificationWorkerProvider)
    builder.put("se.lordevik.features.photolog.PhotosContentUriListnerWorker", photosContentUriListnerWorkerProvider)
    builder.put("se.lordevik.features.photolog.PhotosExifProcessorWorker", photosExifProcessorWorkerProvider)
    builder.put("se.lordevik.features.photolog.PhotosProcessorWorker", photosProcessorWorkerProvider)
    builder.put("se.norriza.push.RefreshPushToken", refreshPushTokenProvider)
    builder.put("se.lordevik.RegisterGeofenceWorker", registerGeofenceWorkerProvider)
    builder.put("se.lordevik.contracts.workers.UploadPhotoWorker", uploadPhotoWorkerProvider)
    // buildOrThrow rejects a duplicate key with IllegalArgumentException, so each worker class can
    // be registered only once.
    val workers = builder.buildOrThrow()
    // The unchecked cast holds because every value is a SwitchingProvider for id 0, 6, 7, 8, 9,
    // 12, 13, 17 or 18, and each of these returns a WorkerAssistedFactory.
    lordeVik.workerFactory = HiltWorkerFactory(workers as Map<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>>)
    // If the tracker does not exist yet, this get builds it and, with it, FirebaseAuth, the
    // analytics instance and the Mixpanel client.
    lordeVik.tracker = trackerProvider.get()
  }

  /**
   * Every call wraps the same component, so all holders built here share its DoubleCheck
   * singletons.
   */
  override fun retainedComponentBuilder(): ComponentHolder {
    return ComponentHolder(component)
  }

  /**
   * The three receivers all get the one shared tracker instance, not a fresh one each.
   */
  override fun injectRebootReceiver(rebootReceiver: RebootReceiver) {
    rebootReceiver.tracker = trackerProvider.get()
  }

  override fun injectGeofenceReceiver(geofenceRebootReceiver: ReRigesterGeoFenceBroadcastReceiver) {
    geofenceRebootReceiver.tracker = trackerProvider.get()
  }

  override fun injectReInstallReceiver(reInstallReceiver: ReInstallReceiver) {
    reInstallReceiver.tracker = trackerProvider.get()
  }

  override fun builder(): ServiceComponentBuilder {
    return ServiceComponentBuilder(component)
  }

  companion object {
    @JvmStatic
    fun projectRepository(component: AppComponent): ProjectRepository {
      val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
      val userProfileRepository = component.userProfileRepositoryProvider.get()
      val auth = component.firebaseAuthProvider.get()
      val firestore = component.firestoreProvider.get()
      val checklistLoader = ChecklistLoaderFactory.provide(component.utilsModule)
      // "notification" is the system service name for NotificationManager; the non-null cast below
      // throws if the lookup returns null.
      val systemService = context.getSystemService("notification")
      val manager = systemService as NotificationManager
      return ProjectRepository(userProfileRepository, auth, firestore, manager, checklistLoader)
    }

    @JvmStatic
    fun remoteConfigImpl(component: AppComponent): RemoteConfigImpl {
      val tracker = component.trackerProvider.get()
      val checklistLoader = ChecklistLoaderFactory.provide(component.utilsModule)
      return RemoteConfigImpl(tracker, checklistLoader)
    }

    @JvmStatic
    fun credentialRepository(component: AppComponent): CredentialRepository {
      val auth = component.firebaseAuthProvider.get()
      val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
      val checklistLoader = ChecklistLoaderFactory.provide(component.utilsModule)
      return CredentialRepository(auth, context, checklistLoader)
    }
  }

  /**
   * Creates the binding selected by [id]; scoping is left to the provider wrapping it.
   */
  class SwitchingProvider<T>(@JvmField val component: AppComponent, @JvmField val id: Int) : Provider<T> {

    /**
     * The branches are of three kinds. Worker factories (0, 6, 7, 8, 9, 12, 13, 17, 18) return an
     * object whose create builds a new worker for each WorkManager request. Service branches
     * construct an object from other providers. Ids 21 and 28 read static fields. Every branch
     * ends in an unchecked cast to T, so a field's declared type must match what its id returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
      return when (id) {
        // Dependencies are fetched inside create rather than when the factory is built, so each
        // worker gets a new ProjectRepository along with the current shared singletons.
        0 ->
          object : WorkerAssistedFactory<ListenableWorker> {
            override fun create(context: Context, parameters: WorkerParameters): ListenableWorker {
              return GeofenceTransitionsWorker(context, parameters, projectRepository(component),
                  ChecklistLoaderFactory.provide(component.utilsModule))
            }
          } as T
        // Reading Firestore and FirebaseAuth forces the Firebase app (id 3) into existence first;
        // HttpClientFactory is created here, but DoubleCheck makes this branch run only once.
        1 -> {
          val firestore = component.firestoreProvider.get()
          val auth = component.firebaseAuthProvider.get()
          val mapper = HttpClientFactory(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule))
          val checklistLoader = ChecklistLoaderFactory.provide(component.utilsModule)
          val tracker = component.trackerProvider.get()
          UserProfileRepository(firestore, auth, mapper, checklistLoader, tracker) as T
        }
        // Firestore is created from the cached app, so it uses the same app instance as
        // FirebaseAuth and the other Firebase bindings.
        2 ->
          FirestoreFactory.create(component.firebaseModule, component.firebaseAppProvider.get()) as T
        3 -> {
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
          FirebaseAppFactory.create(component.firebaseModule, context) as T
        }
        4 -> {
          val firebaseApp = component.firebaseAppProvider.get()
          FirebaseAuth.getInstance(firebaseApp) as T
        }
        5 -> {
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
          val auth = component.firebaseAuthProvider.get()
          // Double-checked locking on a shared static field. The outer test skips the lock once
          // the field is set, and the inner test stops a thread that waited on the lock from
          // creating a second instance.
          if (j5.a_2.a == null) {
            synchronized(j5.a_2.b) {
              if (j5.a_2.a == null) {
                // The app is read here through a static accessor rather than through
                // firebaseAppProvider.
                val firebaseApp = g5.e_2.d()
                firebaseApp.a()
                j5.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a)
              }
            }
          }
          val analytics = j5.a_2.a!!
          val firebaseEventSink = FirebaseEventSink(analytics)
          val firebaseEventTracker = FirebaseEventTracker(firebaseEventSink)
          // The Mixpanel token is read from the mixpanel_token string resource through the
          // application context.
          val userTrackingInstance = MixpanelAPI.getInstance(context, context.getString(R.string.mixpanel_token), true)
          // The composite receives two backends, the Firebase-based tracker and the user tracker;
          // only the second is given FirebaseAuth.
          val backends = arrayOf<TrackerBackend>(firebaseEventTracker, UserEventTracker(userTrackingInstance, auth))
          CompositeEventTracker(backends) as T
        }
        6 ->
          object : WorkerAssistedFactory<ListenableWorker> {
            override fun create(context: Context, parameters: WorkerParameters): ListenableWorker {
              return MorningNotification(context, parameters, projectRepository(component),
                  component.userProfileRepositoryProvider.get(), component.trackerProvider.get(),
                  ChecklistLoaderFactory.provide(component.utilsModule))
            }
          } as T
        7 ->
          object : WorkerAssistedFactory<ListenableWorker> {
            override fun create(context: Context, parameters: WorkerParameters): ListenableWorker {
              return NotificationWorker(context, parameters, projectRepository(component),
                  component.userProfileRepositoryProvider.get(), component.trackerProvider.get(),
                  ChecklistLoaderFactory.provide(component.utilsModule))
            }
          } as T
        // This worker needs no shared dependencies, so the factory forwards only the context and
        // parameters from WorkManager.
        8 ->
          object : WorkerAssistedFactory<ListenableWorker> {
            override fun create(context: Context, parameters: WorkerParameters): ListenableWorker {
              return PhotosContentUriListnerWorker(context, parameters)
            }
          } as T
        // Each Exif worker reuses the single MediaStorePhotoRepository from id 10, which holds the
        // one Room database.
        9 ->
          object : WorkerAssistedFactory<ListenableWorker> {
            override fun create(context: Context, parameters: WorkerParameters): ListenableWorker {
              return PhotosExifProcessorWorker(context, parameters, component.mediaRepositoryProvider.get())
            }
          } as T
        10 -> {
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
          val database = component.appDatabaseProvider.get()
          val tracker = component.trackerProvider.get()
          val checklistLoader = ChecklistLoaderFactory.provide(component.utilsModule)
          MediaStorePhotoRepository(context, database, tracker, checklistLoader) as T
        }
        11 -> {
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
          // fallbackToDestructiveMigration makes Room drop and recreate the tables when no
          // migration path exists for a schema version change, so stored rows are lost rather than
          // the database failing to open.
          Room.databaseBuilder(context, AppDatabase::class.java, "se.eldalia.lordevik.db")
              .fallbackToDestructiveMigration().build() as T
        }
        12 ->
          object : WorkerAssistedFactory<ListenableWorker> {
            override fun create(context: Context, parameters: WorkerParameters): ListenableWorker {
              return PhotosProcessorWorker(context, parameters, component.mediaRepositoryProvider.get(),
                  ChecklistLoaderFactory.provide(component.utilsModule))
            }
          } as T
        // RefreshPushToken pulls the most dependencies: messaging (14, 15), the user profile
        // repository (1), WorkManager (16) and the tracker (5), all resolved when the worker is
        // created.
        13 ->
          object : WorkerAssistedFactory<ListenableWorker> {
            override fun create(context: Context, parameters: WorkerParameters): ListenableWorker {
              return RefreshPushToken(context, parameters, component.firebaseMessagingProvider.get(),
                  component.messagingHelperProvider.get(), component.userProfileRepositoryProvider.get(),
                  component.workSchedulerProvider.get(), component.trackerProvider.get(),
                  ChecklistLoaderFactory.provide(component.utilsModule))
            }
          } as T
        // Ids 14, 15 and 26 look up a component by class through b on the cached app instance.
        14 -> {
          val firebaseApp = component.firebaseAppProvider.get()
          firebaseApp.b(FirebaseMessaging::class.java) as T
        }
        15 -> {
          val firebaseApp = component.firebaseAppProvider.get()
          firebaseApp.b(x5.h_2::class.java) as T
        }
        // The application context is used, so this WorkManager instance is not tied to any
        // activity.
        16 -> {
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
          WorkManager.getInstance(context) as T
        }
        17 ->
          object : WorkerAssistedFactory<ListenableWorker> {
            override fun create(context: Context, parameters: WorkerParameters): ListenableWorker {
              return RegisterGeofenceWorker(context, parameters, projectRepository(component),
                  component.trackerProvider.get(), ChecklistLoaderFactory.provide(component.utilsModule))
            }
          } as T
        18 ->
          object : WorkerAssistedFactory<ListenableWorker> {
            override fun create(context: Context, parameters: WorkerParameters): ListenableWorker {
              return UploadPhotoWorker(context, parameters, component.photoUploaderProvider.get(),
                  component.firebaseAuthProvider.get())
            }
          } as T
        // Storage comes from id 20; the ImageUploader is built once and shared by every
        // UploadPhotoWorker.
        19 -> {
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
          val storage = component.firebaseStorageProvider.get()
          val checklistLoader = ChecklistLoaderFactory.provide(component.utilsModule)
          ImageUploader(context, storage, checklistLoader) as T
        }
        20 -> {
          val firebaseApp = component.firebaseAppProvider.get()
          // The storage bucket must be given as a gs:// URL.
          Preconditions.checkArgument(true, "Null is not a valid value for the FirebaseApp.")
          Preconditions.checkArgument(true, "Null is not a valid value for the Firebase Storage URL.")
          if (!"gs://bucket.example".lowercase().startsWith("gs://")) {
            throw IllegalArgumentException("Please use a gs:// URL for your Firebase Storage bucket.")
          }
          // An UnsupportedEncodingException is logged together with the bucket URL and rethrown as
          // IllegalArgumentException, so callers see only that one exception type.
          try {
            FirebaseStorage.a(firebaseApp, W6.h_2.c()) as T
          } catch (e: UnsupportedEncodingException) {
            Log.e("FirebaseStorage", "Unable to parse url:" + "gs://bucket.example", e)
            throw IllegalArgumentException("The storage Uri could not be parsed.")
          }
        }
        // Ids 21 and 28 return values already held in static fields; DoubleCheck caches whatever
        // value is present at the first get.
        21 ->
          TogglesInitializer._instance as T
        22 -> {
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
          // The !! makes a missing default_web_client_id resource fail here with
          // NullPointerException before any provider is returned.
          StringResourceValueReader(context).getString("default_web_client_id")!!
          WebClientIdProvider() as T
        }
        23 -> {
          val auth = component.firebaseAuthProvider.get()
          val firestore = component.firestoreProvider.get()
          val checklistLoader = ChecklistLoaderFactory.provide(component.utilsModule)
          FirestoreChannelRepository(auth, firestore, checklistLoader) as T
        }
        24 -> {
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
          LocationServices.getFusedLocationProviderClient(context) as T
        }
        25 -> {
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
          Places.createClient(context) as T
        }
        26 -> {
          val firebaseApp = component.firebaseAppProvider.get()
          // The remote config instance is read from the cached app through b(...).c("firebase"),
          // and the same instance is then configured and returned.
          val remoteConfig = firebaseApp.b(O6.p_2::class.java).c("firebase")
          val settingsBuilder = O6.k_2.a_2()
          settingsBuilder.a(3600L)
          val settings = O6.k_2(settingsBuilder)
          val applySettings = O6.i_2(remoteConfig, settings)
          // Tasks.call submits applySettings to the executor held in remoteConfig.c and returns
          // without waiting, so the settings may still be applying when the instance is returned.
          Tasks.call(remoteConfig.c, applySettings)
          remoteConfig.f()
          remoteConfig as T
        }
        // Has no dependencies; DoubleCheck makes it a single instance per component.
        27 ->
          SettingsRepositoryImpl() as T
        28 ->
          StorageDownloadLinkHelperInitializer.instance as T
        else ->
          throw AssertionError(id)
      }
    }
  }
}
