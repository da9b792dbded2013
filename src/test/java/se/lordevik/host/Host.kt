package se.lordevik.host

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.compose.runtime.tree.Node
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.di.AppComponent
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.Place
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast
import se.lordevik.LordeVik

/**
 * Does the host's part that Robolectric leaves to a caller: starts MainActivity, carries out the
 * start command's steps (DESIGN.md section 2) and prints the screen after each. It does no more
 * than a device would: taps call the node's own click handler, typing calls the field's own
 * change handler, broadcasts go to the manifest's receivers.
 */
class Host(private val out: StringBuilder = StringBuilder()) {
    val context: Context get() = ApplicationProvider.getApplicationContext()
    private var controller: ActivityController<out Activity>? = null
    private val shownNotifications = HashSet<Int>()
    private var inBackground = false

    val activity: ComponentActivity get() = controller!!.get() as ComponentActivity
    val output: String get() = out.toString()

    /**
     * Installs the manifest's content providers, as a device does when it starts the app's
     * process (Robolectric creates the application but leaves the providers out); App Startup's
     * InitializationProvider then runs the initializers.
     */
    fun installProviders(): Host {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
        for (p in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(p.name) as Class<ContentProvider>
            Robolectric.buildContentProvider(type).create(p)
        }
        Gallery.clear()
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        Contacts.clear()
        Robolectric.setupContentProvider(Contacts::class.java, android.provider.ContactsContract.AUTHORITY)
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent? = null): Host {
        connectNetwork()
        // Robolectric's system credential service answers no request; without it androidx.credentials
        // asks the provider that the manifest names (Play services), as on Android 13 and below.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        installProviders()
        val main = Class.forName("se.lordevik.MainActivity") as Class<Activity>
        val i = intent ?: Intent(context, main).setAction(Intent.ACTION_MAIN)
        controller = Robolectric.buildActivity(main, i).setup()
        idle()
        return this
    }

    /** Destroys MainActivity, as a device does when the app is closed; its composition goes with it. */
    fun close() {
        controller?.pause()?.stop()?.destroy()
        controller = null
        idle()
        // the process goes with it: the next app (Robolectric keeps statics) makes its own WorkManager
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        // and reads the permission statuses anew
        @Suppress("UNCHECKED_CAST")
        (permissionmodel.MediaItemMapper::class.java.getDeclaredField("statuses").apply { isAccessible = true }.get(null)
            as kotlinx.coroutines.flow.MutableStateFlow<Map<String, Boolean>>).value = emptyMap()
    }

    /** Runs the main looper and due background work until nothing is left. */
    fun idle() {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(Looper.getMainLooper()).isIdle) return
        }
    }

    /**
     * Runs the main looper until it has had nothing to do for a second, so that background work
     * in flight (a backend call, a list loaded off the main thread) can answer, for at most half a minute.
     */
    fun settle() {
        var quiet = 0
        repeat(300) {
            if (quiet >= 10) return
            Thread.sleep(100)
            if (shadowOf(Looper.getMainLooper()).isIdle) quiet++ else { quiet = 0; idle() }
        }
    }

    /** Creates the project [name] through the app's repository for the signed-in user; its id. */
    fun createProject(name: String): String {
        val repo = AppComponent.projectRepository((context as LordeVik).generatedComponent() as AppComponent)
        var id = ""
        MainScope().launch { id = repo.createProject(name, "").data!!.id }
        idle()
        return id
    }

    fun screen(): String = ScreenPrinter.screen()

    fun run(steps: List<String>): Host {
        var n = 0
        for (raw in steps) {
            val step = raw.trim()
            if (step.isEmpty() || step.startsWith("#")) continue
            n++
            out.append("== $n: $step\n")
            val problem = try {
                step(step)
            } catch (e: Throwable) {
                "step failed: $e"
            }
            if (problem != null) out.append(problem).append('\n')
            out.append(screen())
            notifications()
            startedOutside()
        }
        return this
    }

    fun run(vararg steps: String): Host = run(steps.toList())

    /** The permission request that the `permission` step answered last. */
    private var answered: Any? = null

    /** The image that the device's camera answers the next capture with (the `camera` step). */
    private var camera: java.io.File? = null

    /** Carries out one step; returns what went wrong, or null. */
    fun step(step: String): String? {
        val word = step.substringBefore(' ')
        val rest = step.substringAfter(' ', "").trim()
        when (word) {
            "tap" -> {
                val node = find(rest) ?: return tapNotification(rest)
                val target = clickableFor(node) ?: return "\"$rest\" is not clickable"
                if (target["enabled"] == false) return "\"$rest\" is disabled"
                val onClick = target["onClick"]
                if (onClick is Function0<*>) onClick() else {
                    @Suppress("UNCHECKED_CAST")
                    (target["onCheckedChange"] as (Boolean) -> Unit)(!(target["checked"] as? Boolean ?: false))
                }
            }
            "type" -> {
                val label = " $rest ".substringBefore(" = ").trim()
                val value = " $rest".substringAfter(" = ", "")
                val field = field(label) ?: return "no text field \"$label\""
                @Suppress("UNCHECKED_CAST")
                (field["onValueChange"] as (String) -> Unit)(value)
            }
            "submit" -> {
                val field = field(rest) ?: return "no text field \"$rest\""
                (field["onImeAction"] as () -> Unit)()
            }
            "drag" -> {
                val (from, to) = listOf(rest.substringBefore(" to "), rest.substringAfter(" to ")).map { t ->
                    val node = find(t) ?: field(t) ?: return "no node shows \"$t\""
                    (nodes().first { it.first === node }.second + node).lastOrNull { it["dragTo"] != null } ?: return "\"$t\" is in no reorderable item"
                }
                @Suppress("UNCHECKED_CAST")
                (from["dragTo"] as (Any) -> Unit)(to["key"]!!)
            }
            "swipe" -> {
                val left = rest.endsWith(" left")
                val text = if (left || rest.endsWith(" right")) rest.substringBeforeLast(' ') else rest
                val key = if (left) "onSwipeEndToStart" else "onSwipeStartToEnd"
                // the first node showing TEXT inside a swipeable box
                val box = nodes().filter { (n, _) -> n["text"] == text || n["contentDescription"] == text }
                    .firstNotNullOfOrNull { (n, path) -> (path + n).lastOrNull { it[key] != null } } ?: return "no swipeable node shows \"$text\""
                @Suppress("UNCHECKED_CAST")
                (box[key] as () -> Unit)()
            }
            "back" -> activity.onBackPressedDispatcher.onBackPressed()
            "home" -> home()
            "push" -> push(rest)
            "config" -> com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
                .publish(extras(rest.split(' ').filter { '=' in it }).toMap())
            "account" -> shadowOf(AccountManager.get(context)).addAccount(Account(rest, "com.google"))
            "date" -> pickDate(rest)?.let { return it }
            "sign" -> sign(rest)?.let { return it }
            "place" -> place(extras(rest.split(' ').filter { '=' in it }).toMap())
            "photo" -> Gallery.add(context, java.io.File(rest))
            "camera" -> camera = java.io.File(rest)
            "contact" -> Contacts.add(extras(rest.split(' ').filter { '=' in it }))
            "wait" -> { rest.toLongOrNull()?.let { Thread.sleep(it * 1000) }; settle() }
            "permission" -> {
                // Answers the system's permission dialog: allow grants what it asks, deny refuses.
                val request = shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered } ?: return "no permission is asked for"
                answered = request
                val perms = request.requestedPermissions
                // The dialog is the system's activity: the app's pauses under it and resumes after.
                controller?.pause()
                if (rest == "allow") shadowOf(context as android.app.Application).grantPermissions(*perms)
                // The dialog hands its answer back as the request's result, which the activity's
                // dispatch takes: it ends the pending request, then calls onRequestPermissionsResult.
                val answer = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, perms)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(perms.size) {
                        if (rest == "allow") PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
                    })
                shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer)
                controller?.resume()
            }
            "work" -> work()
            "broadcast" -> broadcast(rest)
            "intent" -> {
                val i = Intent(context, activity.javaClass)
                // {NAME} in a value stands for the shown screen's route argument NAME (a project's id).
                val shown = nodes().firstNotNullOfOrNull { it.first["arguments"] as? android.os.Bundle }
                extras(rest.split(' ').filter { '=' in it }).forEach { (k, v) ->
                    i.putExtra(k, Regex("\\{(\\w+)}").replace(v) { m -> shown?.getString(m.groupValues[1]) ?: m.value })
                }
                open(i)
            }
            "screen" -> {}
            else -> return "unknown step \"$word\""
        }
        idle()
        results()
        return null
    }

    private fun nodes(): List<Pair<Node, List<Node>>> {
        val all = ArrayList<Pair<Node, List<Node>>>()
        fun walk(n: Node, path: List<Node>) {
            all.add(n to path)
            for (c in n.children) walk(c, path + n)
        }
        for (h in androidx.compose.runtime.CompositionHost.active()) walk(h.rootNode, emptyList())
        return all
    }

    private fun find(text: String): Node? {
        val all = nodes()
        // "[Kind]": an unlabelled clickable of that kind, as the screen prints it; "[Kind] TEXT": the one in the row showing TEXT.
        val beside = text.substringAfter("] ", "")
        if (text.startsWith("[")) return all.firstOrNull { (n, path) ->
            "[${n.kind}]" == text.substringBefore(' ') && ScreenPrinter.texts(n).isEmpty() && (beside == "" || path.lastOrNull()?.let { beside in ScreenPrinter.texts(it) } == true)
        }?.first
        val hits = all.filter { (n, _) -> n["text"] == text || n["contentDescription"] == text || n["testTag"] == text || n["icon"] == text }
        // A text shown both as a heading and on a button: the tap goes to the one that can take it.
        return (hits.firstOrNull { (n, path) -> (path + n).any { ScreenPrinter.isClickable(it) } } ?: hits.firstOrNull())?.first
            ?: all.firstOrNull { (n, _) -> ScreenPrinter.isClickable(n) && ScreenPrinter.texts(n).joinToString(" ") == text }?.first
    }

    private fun clickableFor(node: Node): Node? {
        if (ScreenPrinter.isClickable(node)) return node
        val path = nodes().firstOrNull { it.first === node }?.second ?: return null
        return path.lastOrNull { ScreenPrinter.isClickable(it) }
    }

    private fun field(label: String): Node? = nodes().map { it.first }.filter { ScreenPrinter.isField(it) }.filter { f ->
        listOf("label", "placeholder").any { s -> ScreenPrinter.slot(f, s)?.let { ScreenPrinter.texts(it).joinToString(" ") } == label } ||
            f["value"] == label || f["contentDescription"] == label || f["testTag"] == label ||
            label.isEmpty() && ScreenPrinter.slot(f, "label") == null && ScreenPrinter.slot(f, "placeholder") == null
    }.let { fields -> if (label.isEmpty()) fields.firstOrNull { it["value"] == "" } ?: fields.firstOrNull() else fields.firstOrNull() }

    /**
     * Runs each activity the app started for a result, as the device does, and hands its result
     * back (the Places search screen answers at once from the Places table; the device's camera
     * writes the `camera` step's image to the capture's output Uri).
     */
    @Suppress("UNCHECKED_CAST")
    private fun results() {
        val shadow = shadowOf(activity)
        while (true) {
            val started = shadow.nextStartedActivityForResult ?: return
            val image = camera
            if (started.intent.action == MediaStore.ACTION_IMAGE_CAPTURE && image != null) {
                camera = null
                val output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, android.net.Uri::class.java)!!
                context.contentResolver.openOutputStream(output)!!.use { image.inputStream().use { from -> from.copyTo(it) } }
                shadow.receiveResult(started.intent, Activity.RESULT_OK, null)
                idle()
                continue
            }
            val name = started.intent.component?.className ?: continue
            val other = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, started.intent).create()
            shadow.receiveResult(started.intent, shadowOf(other.get()).resultCode, shadowOf(other.get()).resultIntent)
            other.destroy()
            idle()
        }
    }

    /** Sets the date picker dialog that is shown to [date] (YYYY-MM-DD) and presses its OK button, as a user does. */
    private fun pickDate(date: String): String? {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as? android.app.DatePickerDialog
        if (dialog == null || !dialog.isShowing) return "no date picker is shown"
        val d = java.time.LocalDate.parse(date)
        dialog.updateDate(d.year, d.monthValue - 1, d.dayOfMonth)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        return null
    }

    /**
     * Draws one stroke, as a finger does, across the signature pad shown under [label]: it touches
     * down near the pad's left edge, moves right and lifts near the right edge (the pad fills the
     * screen's width; nothing is laid out, so the screen's width stands for the pad's).
     */
    private fun sign(label: String): String? {
        val all = nodes().map { it.first }
        val at = all.indexOfFirst { it["text"] == label }.takeIf { it >= 0 } ?: return "no node shows \"$label\""
        val pad = all.drop(at).firstNotNullOfOrNull { it["view"] as? app.signaturepad.SignaturePad } ?: return "no signature pad under \"$label\""
        val width = context.resources.displayMetrics.widthPixels
        val down = android.os.SystemClock.uptimeMillis()
        for (i in 0..4) {
            val action = when (i) { 0 -> android.view.MotionEvent.ACTION_DOWN; 4 -> android.view.MotionEvent.ACTION_UP; else -> android.view.MotionEvent.ACTION_MOVE }
            val touch = android.view.MotionEvent.obtain(down, down + 16L * i, action, width * (0.1f + 0.2f * i), 100f + 10f * (i % 2), 0)
            pad.dispatchTouchEvent(touch)
            touch.recycle()
        }
        return null
    }

    /**
     * Adds a place to the Places table that searches answer from: name=, lat=, lng=, and each
     * other key an address component of that type (route=, street_number=, locality=, country=...).
     */
    private fun place(spec: Map<String, String>) {
        val name = spec.getValue("name").replace('_', ' ')
        val parts = spec.filterKeys { it !in setOf("name", "lat", "lng") }
        Places.register(Place.builder().setId("place-$name").setName(name)
            .setAddress(parts.values.joinToString(" ") { it.replace('_', ' ') })
            .setLatLng(LatLng(spec["lat"]?.toDouble() ?: 0.0, spec["lng"]?.toDouble() ?: 0.0))
            .setAddressComponents(AddressComponents.newInstance(parts.map { (type, v) ->
                AddressComponent.builder(v.replace('_', ' '), listOf(type)).build() }))
            .build())
    }

    private fun extras(pairs: List<String>): List<Pair<String, String>> =
        pairs.map { it.substringBefore('=') to it.substringAfter('=') }

    /** Sends [spec]'s action with its extras to the manifest's receivers that take it. */
    private fun broadcast(spec: String) {
        val parts = spec.split(' ').filter { it.isNotBlank() }
        val intent = Intent(parts[0]).setPackage(context.packageName)
        // data=URI is the intent's data; in geofence_ids, #N names the Nth fence registered now.
        val fences = com.google.android.gms.location.GeofencingClient.getRegisteredGeofences()
        for ((k, v) in extras(parts.drop(1))) {
            if (k == "data") intent.data = android.net.Uri.parse(v)
            else intent.putExtra(k, v.split(',').joinToString(",") { if (it.startsWith("#")) fences.getOrNull(it.drop(1).toInt() - 1)?.requestId ?: it else it })
        }
        val receivers = context.packageManager.queryBroadcastReceivers(intent, 0)
        // Clearing Play services' data drops the fences registered with it.
        if (intent.action == Intent.ACTION_PACKAGE_DATA_CLEARED && intent.data?.schemeSpecificPart == "com.google.android.gms") {
            com.google.android.gms.location.GeofencingClient.clearRegisteredGeofences()
        }
        if (intent.data != null) {
            // Robolectric registers the manifest's receivers with their actions alone, so an intent
            // with data reaches none: each receiver whose filter matches gets it, as on a device.
            for (r in receivers) (Class.forName(r.activityInfo.name).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(context, intent)
        } else if (receivers.isEmpty()) {
            // An explicit broadcast: the action names the receiver's class.
            val receiver = Class.forName(parts[0]).getDeclaredConstructor().newInstance() as BroadcastReceiver
            receiver.onReceive(context, intent)
        } else {
            context.sendBroadcast(intent)
        }
    }

    /**
     * Presses the home button: MainActivity is paused and stopped and the app's process counts as
     * in the background (as the system ranks it), until a tapped notification or an intent brings
     * MainActivity back.
     */
    private fun home() {
        controller?.pause()?.stop()
        inBackground = true
        rankProcess(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED)
    }

    private fun rankProcess(importance: Int) {
        val info = ActivityManager.RunningAppProcessInfo(context.packageName, android.os.Process.myPid(), null)
        info.uid = android.os.Process.myUid()
        info.importance = importance
        shadowOf(context.getSystemService(ActivityManager::class.java)).setProcesses(listOf(info))
    }

    /** Hands MainActivity a new intent, bringing it back to the front first if it is in the background. */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) {
        val c = controller as ActivityController<Activity>
        if (inBackground) c.restart()
        c.newIntent(intent)
        if (inBackground) {
            c.resume()
            inBackground = false
            rankProcess(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        }
    }

    /**
     * Taps the posted notification titled [title], as the system does: its content intent is sent,
     * and an intent for MainActivity reaches it; an auto-cancel notification goes away.
     */
    private fun tapNotification(title: String): String? {
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = nm.activeNotifications.lastOrNull { it.notification.extras.getCharSequence("android.title")?.toString() == title }
            ?: return "no node shows \"$title\""
        val pending = posted.notification.contentIntent ?: return "the notification \"$title\" opens nothing"
        if (posted.notification.flags and android.app.Notification.FLAG_AUTO_CANCEL != 0) nm.cancel(posted.tag, posted.id)
        val intent = shadowOf(pending).savedIntent
        val target = context.packageManager.resolveActivity(intent, 0)?.activityInfo
        if (target?.name != activity.javaClass.name) return "the notification \"$title\" opens ${target?.name ?: "no activity"}"
        open(intent)
        idle()
        return null
    }

    /**
     * Delivers a push message whose Bundle holds these k=v pairs (FCM's keys: gcm.n.title and
     * gcm.n.body make a notification part, other keys are data; a value runs to the next k=) to the manifest's messaging
     * service, as the system does: the service is created and handed the message's intent.
     */
    @Suppress("UNCHECKED_CAST")
    private fun push(spec: String) {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName)
        // A word without '=' continues the value before it, so values may hold spaces.
        val words = spec.split(' ').filter { it.isNotEmpty() }.fold(ArrayList<String>()) { acc, w -> if ('=' in w || acc.isEmpty()) acc.add(w) else acc[acc.size - 1] += " $w"; acc }
        extras(words).forEach { (k, v) -> intent.putExtra(k, v) }
        val service = context.packageManager.queryIntentServices(intent, 0).single().serviceInfo.name
        intent.setClassName(context, service)
        Robolectric.buildService(Class.forName(service) as Class<Service>, intent).create().startCommand(0, 1).destroy()
    }

    /**
     * Runs the WorkManager work that is enqueued, as the device's job scheduler does with the jobs
     * WorkManager gives it: the device (online) starts each enqueued one-time work through
     * WorkManager, until none is left to run. Work that waits for a later time is run now, once (its
     * time is taken as come); work enqueued again for a later time waits for the next step.
     */
    @Suppress("RestrictedApi")
    fun work() {
        connectNetwork()
        val wm = WorkManager.getInstance(context)
        val impl = androidx.work.impl.WorkManagerImpl.getInstance(context)
        val launcher = androidx.work.impl.WorkLauncherImpl(impl.processor, impl.workTaskExecutor)
        val laterAtStart = allWork(wm).filter { it.initialDelayMillis > 0L }.map { it.id }.toSet()
        val started = HashSet<java.util.UUID>()
        repeat(200) {
            idle()
            val infos = allWork(wm)
            val ready = infos.filter { it.state == WorkInfo.State.ENQUEUED && it.periodicityInfo == null && it.id !in started && (it.initialDelayMillis == 0L || it.id in laterAtStart) }
            for (info in ready) {
                started.add(info.id)
                launcher.startWork(androidx.work.impl.StartStopToken(androidx.work.impl.model.WorkGenerationalId(info.id.toString(), info.generation)), null)
            }
            if (ready.isEmpty() && infos.none { it.state == WorkInfo.State.RUNNING || (it.state == WorkInfo.State.ENQUEUED && it.id in started) }) return
            Thread.sleep(50)
        }
    }

    /** The device is online: its active network has internet and is validated, and the network callbacks hear so. */
    private fun connectNetwork() {
        val cm = context.getSystemService(android.net.ConnectivityManager::class.java)!!
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        val shadowCaps = shadowOf(caps)
        shadowCaps.addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
        for (c in listOf(12, 16, 13, 14, 15, 11, 18, 21)) shadowCaps.addCapability(c) // internet, validated, not restricted/trusted/vpn/metered/roaming/suspended
        val network = cm.activeNetwork ?: return
        shadowOf(cm).setNetworkCapabilities(network, caps)
    }

    private fun allWork(wm: WorkManager): List<WorkInfo> =
        wm.getWorkInfos(androidx.work.WorkQuery.fromStates(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING)).get()

    /** Prints each activity that the app started outside itself (the permission dialog, the camera, a Custom Tab) as one line. */
    private fun startedOutside() {
        // Robolectric hands the started activities back last first.
        for (intent in generateSequence { shadowOf(context as android.app.Application).nextStartedActivity }.toList().asReversed()) {
            val target = intent.component?.packageName ?: context.packageManager.resolveActivity(intent, 0)?.activityInfo?.packageName
            if (target != context.packageName) out.append("started: ${intent.action}${intent.data?.let { " $it" } ?: ""}\n")
        }
    }

    private fun notifications() {
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for (n in shadowOf(nm).allNotifications) {
            val id = System.identityHashCode(n)
            if (!shownNotifications.add(id)) continue
            val title = n.extras.getCharSequence("android.title")
            val text = n.extras.getCharSequence("android.text")
            out.append("notification: $title | $text\n")
        }
        for (toast in shadowOf(context as android.app.Application).shownToasts) {
            if (shownNotifications.add(System.identityHashCode(toast))) out.append("toast: ${ShadowToast.getTextOfLatestToast()}\n")
        }
    }
}
