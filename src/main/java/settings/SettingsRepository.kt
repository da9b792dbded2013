package settings

import push.PushFlow

/**
 * The app's settings store, bound in the app component. The messaging service and the push test
 * screen receive it as their [PushFlow].
 */
interface SettingsRepository : PushFlow
