package app.di

import analytics.AnalyticsModule
import android.app.NotificationManager
import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import se.lordevik.icons.BitFieldUtil
import app.chat.data.FirestoreChannelRepository
import channels.FirestoreChannelRepositoryImpl
import checklistprovider.ChecklistLoaderFactory
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.internal.StringResourceValueReader
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.storage.FirebaseStorage
import app.auth.CredentialRepository
import firebase.FirebaseAppFactory
import firebase.FirebaseModule
import firebase.FirestoreFactory
import firebase.WebClientIdProvider
import java.io.UnsupportedEncodingException
import mapping.UserProfileMapper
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
import trackers.FirebaseEventTracker
import trackers.UserEventTracker
import imageupload.ImageUploader
import imageupload.PhotoUploader
import app.purchases.UserProfileRepository
import utils.UtilsModule

/**
 * Holds one provider per binding. Each provider wraps a SwitchingProvider whose id selects the
 * branch in SwitchingProvider.get that builds the value.
 */
class AppComponent(@JvmField val appModule: Q7.a_2,
@JvmField val utilsModule: UtilsModule,
@JvmField val firebaseModule: FirebaseModule,
@JvmField val geofenceModule: GeofenceModule,
@JvmField val authModule: AuthModule,
@JvmField val analyticsModule: AnalyticsModule,
@JvmField val workerModule: BitFieldUtil) : ApplicationComponent() {
  @JvmField
  val component: AppComponent = this
  @JvmField
  val firebaseAppProvider: T7.f_2<g5.e_2>
  @JvmField
  val firestoreProvider: T7.f_2<FirebaseFirestore>
  @JvmField
  val firebaseAuthProvider: T7.f_2<FirebaseAuth>
  @JvmField
  val trackerProvider: T7.f_2<EventTracker>
  @JvmField
  val userProfileRepositoryProvider: T7.f_2<UserProfileRepository>
  @JvmField
  val geofenceTransitionsWorkerProvider: T7.f_2<Any>
  @JvmField
  val morningNotificationProvider: T7.f_2<Any>
  @JvmField
  val notificationWorkerProvider: T7.f_2<Any>
  @JvmField
  val photosContentUriListnerWorkerProvider: T7.f_2<Any>
  @JvmField
  val appDatabaseProvider: T7.f_2<AppDatabase>
  @JvmField
  val mediaRepositoryProvider: T7.f_2<MediaRepository>
  @JvmField
  val photosExifProcessorWorkerProvider: T7.f_2<Any>
  @JvmField
  val photosProcessorWorkerProvider: T7.f_2<Any>
  @JvmField
  val firebaseMessagingProvider: T7.f_2<FirebaseMessaging>
  @JvmField
  val messagingHelperProvider: T7.f_2<x5.h_2>
  @JvmField
  val workSchedulerProvider: T7.f_2<e3.v_2>
  @JvmField
  val refreshPushTokenProvider: T7.f_2<Any>
  @JvmField
  val registerGeofenceWorkerProvider: T7.f_2<Any>
  @JvmField
  val firebaseStorageProvider: T7.f_2<FirebaseStorage>
  @JvmField
  val photoUploaderProvider: T7.f_2<PhotoUploader>
  @JvmField
  val uploadPhotoWorkerProvider: T7.f_2<Any>
  @JvmField
  val stringResourcesProvider: T7.f_2<StringResources>
  @JvmField
  val webClientIdProviderProvider: T7.f_2<WebClientIdProvider>
  @JvmField
  val firestoreChannelRepositoryProvider: T7.f_2<FirestoreChannelRepository>
  @JvmField
  val fusedLocationProviderClientProvider: T7.f_2<FusedLocationProviderClient>
  @JvmField
  val placesClientProvider: T7.f_2<PlacesClient>
  @JvmField
  val remoteConfigProvider: T7.f_2<O6.j_2>
  @JvmField
  val settingsRepositoryProvider: T7.f_2<SettingsRepository>
  @JvmField
  val storageDownloadLinkHelperProvider: T7.f_2<StorageDownloadLinkHelper>

  /**
   * Provider fields are only assigned here, never read, so the ids need not follow declaration
   * order. A SwitchingProvider reads the other provider fields when get() runs, not when it is
   * built. A get() call inside this block would see fields that are still unassigned.
   */
  init {
    this.firebaseAppProvider = T7.a_2.b(SwitchingProvider<g5.e_2>(this, 3))
    this.firestoreProvider = T7.a_2.b(SwitchingProvider<FirebaseFirestore>(this, 2))
    this.firebaseAuthProvider = T7.a_2.b(SwitchingProvider<FirebaseAuth>(this, 4))
    this.trackerProvider = T7.a_2.b(SwitchingProvider<EventTracker>(this, 5))
    this.userProfileRepositoryProvider = T7.a_2.b(SwitchingProvider<UserProfileRepository>(this, 1))
    // Worker factory entries are wrapped with T7.h_2.b, and every other binding uses T7.a_2.b.
    this.geofenceTransitionsWorkerProvider = T7.h_2.b(SwitchingProvider<Any>(this, 0))
    this.morningNotificationProvider = T7.h_2.b(SwitchingProvider<Any>(this, 6))
    this.notificationWorkerProvider = T7.h_2.b(SwitchingProvider<Any>(this, 7))
    this.photosContentUriListnerWorkerProvider = T7.h_2.b(SwitchingProvider<Any>(this, 8))
    this.appDatabaseProvider = T7.a_2.b(SwitchingProvider<AppDatabase>(this, 11))
    this.mediaRepositoryProvider = T7.a_2.b(SwitchingProvider<MediaRepository>(this, 10))
    this.photosExifProcessorWorkerProvider = T7.h_2.b(SwitchingProvider<Any>(this, 9))
    this.photosProcessorWorkerProvider = T7.h_2.b(SwitchingProvider<Any>(this, 12))
    this.firebaseMessagingProvider = T7.a_2.b(SwitchingProvider<FirebaseMessaging>(this, 14))
    this.messagingHelperProvider = T7.a_2.b(SwitchingProvider<x5.h_2>(this, 15))
    this.workSchedulerProvider = T7.a_2.b(SwitchingProvider<e3.v_2>(this, 16))
    this.refreshPushTokenProvider = T7.h_2.b(SwitchingProvider<Any>(this, 13))
    this.registerGeofenceWorkerProvider = T7.h_2.b(SwitchingProvider<Any>(this, 17))
    this.firebaseStorageProvider = T7.a_2.b(SwitchingProvider<FirebaseStorage>(this, 20))
    this.photoUploaderProvider = T7.a_2.b(SwitchingProvider<PhotoUploader>(this, 19))
    this.uploadPhotoWorkerProvider = T7.h_2.b(SwitchingProvider<Any>(this, 18))
    this.stringResourcesProvider = T7.a_2.b(SwitchingProvider<StringResources>(this, 21))
    this.webClientIdProviderProvider = T7.a_2.b(SwitchingProvider<WebClientIdProvider>(this, 22))
    this.firestoreChannelRepositoryProvider = T7.a_2.b(SwitchingProvider<FirestoreChannelRepository>(this, 23))
    this.fusedLocationProviderClientProvider = T7.a_2.b(SwitchingProvider<FusedLocationProviderClient>(this, 24))
    this.placesClientProvider = T7.a_2.b(SwitchingProvider<PlacesClient>(this, 25))
    this.remoteConfigProvider = T7.a_2.b(SwitchingProvider<O6.j_2>(this, 26))
    this.settingsRepositoryProvider = T7.a_2.b(SwitchingProvider<SettingsRepository>(this, 27))
    this.storageDownloadLinkHelperProvider = T7.a_2.b(SwitchingProvider<StorageDownloadLinkHelper>(this, 28))
  }

  override fun injectLordeVik(lordeVik: LordeVik) {
    // 9 equals the number of builder.b calls below, so adding or removing a worker means changing
    // both.
    a5.f_2.a(9, "expectedSize")
    val builder = a5.r_2.a_2<String, T7.f_2<Any>>(9)
    // Keys are the workers' fully qualified class names written as string literals. The compiler
    // does not catch a worker class that is moved or renamed.
    builder.b("se.eldalia.mods.geofencer.GeofenceTransitionsWorker", geofenceTransitionsWorkerProvider)
    builder.b("se.eldalia.mods.notification.MorningNotification", morningNotificationProvider)
    builder.b("se.eldalia.mods.notification.NotificationWorker", notificationWorkerProvider)
    builder.b("se.lordevik.features.photolog.PhotosContentUriListnerWorker", photosContentUriListnerWorkerProvider)
    builder.b("se.lordevik.features.photolog.PhotosExifProcessorWorker", photosExifProcessorWorkerProvider)
    builder.b("se.lordevik.features.photolog.PhotosProcessorWorker", photosProcessorWorkerProvider)
    builder.b("se.norriza.push.RefreshPushToken", refreshPushTokenProvider)
    builder.b("se.lordevik.RegisterGeofenceWorker", registerGeofenceWorkerProvider)
    builder.b("se.lordevik.contracts.workers.UploadPhotoWorker", uploadPhotoWorkerProvider)
    val workers = builder.a()
    lordeVik.workerFactory = s2.a_2(workers)
    // The application and the three receivers below all take their tracker from trackerProvider.
    lordeVik.tracker = trackerProvider.get()
  }

  override fun createScreenState(): ScreenState {
    return ScreenState(component)
  }

  override fun injectRebootReceiver(rebootReceiver: RebootReceiver) {
    rebootReceiver.tracker = trackerProvider.get()
  }

  override fun injectGeofenceReceiver(geofenceRebootReceiver: ReRigesterGeoFenceBroadcastReceiver) {
    geofenceRebootReceiver.tracker = trackerProvider.get()
  }

  override fun injectReinstallReceiver(reInstallReceiver: ReInstallReceiver) {
    reInstallReceiver.tracker = trackerProvider.get()
  }

  override fun createActivityInjector(): PermissionsScreens {
    return PermissionsScreens(component)
  }

  companion object {
    /**
     * Builds a new ProjectRepository on every call. The worker factories for ids 0, 6, 7 and 17
     * call it each time they create a worker.
     */
    @JvmStatic
    fun projectRepository(component: AppComponent): ProjectRepository {
      val context = component.appModule.a
      T7.e_2.d(context)
      val userProfileRepository = component.userProfileRepositoryProvider.get()
      val auth = component.firebaseAuthProvider.get()
      val firestore = component.firestoreProvider.get()
      val checklistLoader = ChecklistLoaderFactory.provide(component.utilsModule)
      // "notification" is the NotificationManager service name. A null result fails the cast
      // below.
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
      val context = component.appModule.a
      T7.e_2.d(context)
      val checklistLoader = ChecklistLoaderFactory.provide(component.utilsModule)
      return CredentialRepository(auth, context, checklistLoader)
    }
  }

  /**
   * Creates the binding selected by [id]; scoping is left to the provider wrapping it.
   */
  class SwitchingProvider<T>(@JvmField val component: AppComponent, @JvmField val id: Int) : T7.f_2<T> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
      // Branches reach other bindings only through their providers' get(), so a dependency is
      // created on its first request. For example, ids 2, 4, 14, 15, 20 and 26 all need id 3, the
      // Firebase app, and id 1 needs 2, 4 and 5.
      return when (id) {
        // Worker branches return a factory, not a worker. Dependencies are fetched inside a(), so
        // each created worker gets them at that moment.
        0 ->
          object : s2.b_2 {
            override fun a(context: Context, parameters: WorkerParameters): ListenableWorker {
              return GeofenceTransitionsWorker(context, parameters, projectRepository(component),
                  ChecklistLoaderFactory.provide(component.utilsModule))
            }
          } as T
        1 -> {
          val firestore = component.firestoreProvider.get()
          val auth = component.firebaseAuthProvider.get()
          val mapper = UserProfileMapper()
          val checklistLoader = ChecklistLoaderFactory.provide(component.utilsModule)
          val tracker = component.trackerProvider.get()
          UserProfileRepository(firestore, auth, mapper, checklistLoader, tracker) as T
        }
        2 ->
          FirestoreFactory.create(component.firebaseModule, component.firebaseAppProvider.get()) as T
        3 -> {
          val context = component.appModule.a
          T7.e_2.d(context)
          FirebaseAppFactory.create(component.firebaseModule, context) as T
        }
        4 -> {
          val firebaseApp = component.firebaseAppProvider.get()
          FirebaseAuth.getInstance(firebaseApp) as T
        }
        5 -> {
          val context = component.appModule.a
          T7.e_2.d(context)
          val auth = component.firebaseAuthProvider.get()
          // Double-checked. The second null test, inside the lock on j5.a_2.b, keeps two threads
          // from both assigning j5.a_2.a. The !! below relies on this block having set it.
          if (j5.a_2.a == null) {
            synchronized(j5.a_2.b) {
              if (j5.a_2.a == null) {
                val firebaseApp = g5.e_2.d()
                firebaseApp.a()
                j5.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a)
              }
            }
          }
          val analytics = j5.a_2.a!!
          val firebaseEventSink = FirebaseEventSink(analytics)
          val firebaseEventTracker = FirebaseEventTracker(firebaseEventSink)
          val userTrackingInstance = z7.g_2.f(context)
          // The composite gets two backends: the Firebase event tracker and UserEventTracker,
          // which also receives FirebaseAuth.
          val backends = arrayOf<TrackerBackend>(firebaseEventTracker, UserEventTracker(userTrackingInstance, auth))
          CompositeEventTracker(backends) as T
        }
        6 ->
          object : s2.b_2 {
            override fun a(context: Context, parameters: WorkerParameters): ListenableWorker {
              return MorningNotification(context, parameters, projectRepository(component),
                  component.userProfileRepositoryProvider.get(), component.trackerProvider.get(),
                  ChecklistLoaderFactory.provide(component.utilsModule))
            }
          } as T
        7 ->
          object : s2.b_2 {
            override fun a(context: Context, parameters: WorkerParameters): ListenableWorker {
              return NotificationWorker(context, parameters, projectRepository(component),
                  component.userProfileRepositoryProvider.get(), component.trackerProvider.get(),
                  ChecklistLoaderFactory.provide(component.utilsModule))
            }
          } as T
        8 ->
          object : s2.b_2 {
            override fun a(context: Context, parameters: WorkerParameters): ListenableWorker {
              return PhotosContentUriListnerWorker(context, parameters)
            }
          } as T
        9 ->
          object : s2.b_2 {
            override fun a(context: Context, parameters: WorkerParameters): ListenableWorker {
              return PhotosExifProcessorWorker(context, parameters, component.mediaRepositoryProvider.get())
            }
          } as T
        10 -> {
          val context = component.appModule.a
          T7.e_2.d(context)
          val database = component.appDatabaseProvider.get()
          val tracker = component.trackerProvider.get()
          val checklistLoader = ChecklistLoaderFactory.provide(component.utilsModule)
          MediaStorePhotoRepository(context, database, tracker, checklistLoader) as T
        }
        11 -> {
          val context = component.appModule.a
          T7.e_2.d(context)
          // The database file name is a literal. A different name opens a different database from
          // the one existing installs have written to.
          val builder = O2.p_2.a(context, AppDatabase::class.java, "se.eldalia.lordevik.db")
          builder.l = false
          builder.m = true
          builder.b() as T
        }
        12 ->
          object : s2.b_2 {
            override fun a(context: Context, parameters: WorkerParameters): ListenableWorker {
              return PhotosProcessorWorker(context, parameters, component.mediaRepositoryProvider.get(),
                  ChecklistLoaderFactory.provide(component.utilsModule))
            }
          } as T
        13 ->
          object : s2.b_2 {
            override fun a(context: Context, parameters: WorkerParameters): ListenableWorker {
              return RefreshPushToken(context, parameters, component.firebaseMessagingProvider.get(),
                  component.messagingHelperProvider.get(), component.userProfileRepositoryProvider.get(),
                  component.workSchedulerProvider.get(), component.trackerProvider.get(),
                  ChecklistLoaderFactory.provide(component.utilsModule))
            }
          } as T
        14 -> {
          val firebaseApp = component.firebaseAppProvider.get()
          firebaseApp.b(FirebaseMessaging::class.java) as T
        }
        15 -> {
          val firebaseApp = component.firebaseAppProvider.get()
          firebaseApp.b(x5.h_2::class.java) as T
        }
        16 -> {
          val context = component.appModule.a
          T7.e_2.d(context)
          f3.P_2.j(context) as T
        }
        17 ->
          object : s2.b_2 {
            override fun a(context: Context, parameters: WorkerParameters): ListenableWorker {
              return RegisterGeofenceWorker(context, parameters, projectRepository(component),
                  component.trackerProvider.get(), ChecklistLoaderFactory.provide(component.utilsModule))
            }
          } as T
        18 ->
          object : s2.b_2 {
            override fun a(context: Context, parameters: WorkerParameters): ListenableWorker {
              return UploadPhotoWorker(context, parameters, component.photoUploaderProvider.get(),
                  component.firebaseAuthProvider.get())
            }
          } as T
        19 -> {
          val context = component.appModule.a
          T7.e_2.d(context)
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
          // Any parse failure is logged under the FirebaseStorage tag. It then reaches callers
          // only as IllegalArgumentException.
          try {
            FirebaseStorage.a(firebaseApp, W6.h_2.c()) as T
          } catch (e: UnsupportedEncodingException) {
            Log.e("FirebaseStorage", "Unable to parse url:" + "gs://bucket.example", e)
            throw IllegalArgumentException("The storage Uri could not be parsed.")
          }
        }
        // Returns the instance TogglesInitializer holds when this branch runs; nothing is created
        // here.
        21 ->
          TogglesInitializer._instance as T
        22 -> {
          val context = component.appModule.a
          T7.e_2.d(context)
          // The !! makes a missing default_web_client_id string resource throw here, before
          // WebClientIdProvider is built.
          StringResourceValueReader(context).getString("default_web_client_id")!!
          WebClientIdProvider() as T
        }
        23 -> {
          val auth = component.firebaseAuthProvider.get()
          val firestore = component.firestoreProvider.get()
          val checklistLoader = ChecklistLoaderFactory.provide(component.utilsModule)
          FirestoreChannelRepositoryImpl(auth, firestore, checklistLoader) as T
        }
        24 -> {
          val context = component.appModule.a
          T7.e_2.d(context)
          LocationServices.getFusedLocationProviderClient(context) as T
        }
        25 -> {
          val context = component.appModule.a
          T7.e_2.d(context)
          Places.createClient(context) as T
        }
        26 -> {
          val firebaseApp = component.firebaseAppProvider.get()
          val remoteConfig = firebaseApp.b(O6.p_2::class.java).c("firebase")
          val settingsBuilder = O6.k_2.a_2()
          settingsBuilder.a(3600L)
          val settings = O6.k_2(settingsBuilder)
          val applySettings = O6.i_2(remoteConfig, settings)
          // Tasks.call runs applySettings on remoteConfig.c, and the returned task is not awaited.
          // f() is called and remoteConfig returned possibly before the settings are applied.
          Tasks.call(remoteConfig.c, applySettings)
          remoteConfig.f()
          remoteConfig as T
        }
        27 ->
          SettingsRepositoryImpl() as T
        // Returns the instance StorageDownloadLinkHelperInitializer holds when this branch runs;
        // nothing is created here.
        28 ->
          StorageDownloadLinkHelperInitializer.instance as T
        else ->
          throw AssertionError(id)
      }
    }
  }
}
