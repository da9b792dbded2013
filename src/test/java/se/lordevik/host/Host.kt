package se.lordevik.host

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.NotificationManager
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast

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
            Robolectric.setupContentProvider(type, p.authority)
        }
        Gallery.clear()
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent? = null): Host {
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
        }
        return this
    }

    fun run(vararg steps: String): Host = run(steps.toList())

    /** Carries out one step; returns what went wrong, or null. */
    fun step(step: String): String? {
        val word = step.substringBefore(' ')
        val rest = step.substringAfter(' ', "").trim()
        when (word) {
            "tap" -> {
                val node = find(rest) ?: return "no node shows \"$rest\""
                val target = clickableFor(node) ?: return "\"$rest\" is not clickable"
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
            "back" -> activity.onBackPressedDispatcher.onBackPressed()
            "account" -> shadowOf(AccountManager.get(context)).addAccount(Account(rest, "com.google"))
            "photo" -> Gallery.add(context, java.io.File(rest))
            "wait" -> {}
            "work" -> work()
            "broadcast" -> broadcast(rest)
            "intent" -> {
                val i = Intent(context, activity.javaClass)
                extras(rest.split(' ').filter { '=' in it }).forEach { (k, v) -> i.putExtra(k, v) }
                @Suppress("UNCHECKED_CAST")
                (controller as ActivityController<Activity>).newIntent(i)
            }
            "screen" -> {}
            else -> return "unknown step \"$word\""
        }
        idle()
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
        // "[Kind]": an unlabelled clickable of that kind, as the screen prints it.
        if (text.startsWith("[")) return all.firstOrNull { (n, _) -> "[${n.kind}]" == text && ScreenPrinter.texts(n).isEmpty() }?.first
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

    private fun field(label: String): Node? = nodes().map { it.first }.filter { ScreenPrinter.isField(it) }.firstOrNull { f ->
        listOf("label", "placeholder").any { s -> ScreenPrinter.slot(f, s)?.let { ScreenPrinter.texts(it).joinToString(" ") } == label } ||
            f["value"] == label || f["contentDescription"] == label || f["testTag"] == label ||
            label.isEmpty() && ScreenPrinter.slot(f, "label") == null && ScreenPrinter.slot(f, "placeholder") == null
    }

    private fun extras(pairs: List<String>): List<Pair<String, String>> =
        pairs.map { it.substringBefore('=') to it.substringAfter('=') }

    /** Sends [spec]'s action with its extras to the manifest's receivers that take it. */
    private fun broadcast(spec: String) {
        val parts = spec.split(' ').filter { it.isNotBlank() }
        val intent = Intent(parts[0]).setPackage(context.packageName)
        extras(parts.drop(1)).forEach { (k, v) -> intent.putExtra(k, v) }
        val receivers = context.packageManager.queryBroadcastReceivers(intent, 0)
        if (receivers.isEmpty()) {
            // An explicit broadcast: the action names the receiver's class.
            val receiver = Class.forName(parts[0]).getDeclaredConstructor().newInstance() as BroadcastReceiver
            receiver.onReceive(context, intent)
        } else {
            context.sendBroadcast(intent)
        }
    }

    /** Runs the WorkManager work that is enqueued, until none is left to run. */
    fun work() {
        val wm = WorkManager.getInstance(context)
        repeat(200) {
            idle()
            val infos = allWork(wm)
            if (infos.none { it.state == WorkInfo.State.RUNNING || (it.state == WorkInfo.State.ENQUEUED && it.initialDelayMillis == 0L && it.periodicityInfo == null) }) return
            Thread.sleep(50)
        }
    }

    private fun allWork(wm: WorkManager): List<WorkInfo> =
        wm.getWorkInfos(androidx.work.WorkQuery.fromStates(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING)).get()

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
