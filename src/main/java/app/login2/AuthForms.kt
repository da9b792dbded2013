/*
 * Provides two Compose pieces for a sign-in screen: an email text field checked by a
 * caller-supplied function, and a password block with a visibility toggle, an optional
 * forgot-password link, a checkbox and a login button. EmailField shows the caller's email and
 * only reports edits upward. LoginForm keeps the password text in its own saveable state and hands
 * it out only through login. Login is allowed only when the caller's email validity, the local
 * length check and the enabled flag all agree.
 */
package app.login2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * 邮箱输入组件
 */
@Composable
fun EmailField(
    email: String,               // 当前邮箱内容
    emailChecked: Boolean,       // 邮箱校验状态的初始值
    onEmailCheck: (String) -> Boolean, // 邮箱有效性校验
    focusManager: FocusManager,  // 焦点管理器
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit      // 邮箱内容变化回调
) {
    // Seeded from emailChecked only on first composition. The effect below overwrites it after
    // that and on every email change, so the parameter only shows for the first frame.
    var isEmailCheck by remember { mutableStateOf(emailChecked) }
    // 邮箱内容变化时重新校验
    LaunchedEffect(email) {
        // The check runs inside the effect, so the error state trails the typed text by one
        // recomposition.
        isEmailCheck = onEmailCheck(email)
    }
    // Both the error flag and the supporting text require non-blank input, so an empty or
    // whitespace-only field never shows an error, whatever isEmailCheck holds.
    OutlinedTextField(
        // 主输入框
        value = email,
        onValueChange = {
            onValueChange(it)
        },
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 4.dp,
                end = 16.dp,
                bottom = 4.dp
            )
            .testTag("EmailTextField"),
        textStyle = MaterialTheme.typography.bodyLarge,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Down) }
        ),
        label = {

            Text(
                text = "邮箱",
            )

        },
        isError = !isEmailCheck && email.isNotBlank(),
        supportingText = {
            if (!isEmailCheck && email.isNotBlank()) {
                Text(text = "邮箱格式不正确")
            }
        }
    )
}

/**
 * 登录表单组件
 * @param onCheckedChange 勾选框状态变化回调
 * @param enabled 为 true 时登录按钮不可用
 */
@Composable
fun LoginForm(
    isEmailValid: Boolean, // 邮箱是否有效
    checked: Boolean, // 勾选框是否选中
    enabled: Boolean, // 为 true 时登录按钮不可用
    onCheckedChange: (Boolean) -> Unit, // 勾选框状态变化回调
    modifier: Modifier = Modifier,
    password: String = "",  // 默认值
    onForgot: (() -> Unit)?, // 忘记密码回调,通常用于跳转到忘记密码页面
    login: (String) -> Unit // 登录回调
) {
    // 焦点管理器（用于自动跳转等）
    val focusManager = LocalFocusManager.current
    // The password text lives here, not with the caller. rememberSaveable keeps it across
    // configuration changes, and it leaves this component only as the argument to login.
    var content = rememberSaveable { mutableStateOf("") }
    var isPasswordVisible = rememberSaveable { mutableStateOf(false) }
    // Set true by the Done key or by the button. Nothing in this code sets it back to false, so
    // once set, the error display keeps following the text.
    var isSubmitted = rememberSaveable { mutableStateOf(false) }
    // Despite its name, this holds the password length result computed in the effect below.
    var isEmailCheck = rememberSaveable { mutableStateOf(false) }

    // Example: "abcde" (5 chars) gives false and keeps the button disabled; typing one more char
    // gives true.
    LaunchedEffect(content.value) {
        isEmailCheck.value = content.value.length >= 6 // 密码长度至少 6 位
    }
    LaunchedEffect(password) {
        // An empty password parameter leaves the current text alone. A non-empty one replaces
        // whatever was typed each time the parameter changes.
        if (password.isNotEmpty()) {
            content.value = password // 使用传入的初始密码
        }
    }
    // 登录表单主容器
    Column(
        modifier = modifier
    ) {

        // 密码输入框
        OutlinedTextField(
            value = content.value,

            onValueChange = {
                content.value = it
            },

            modifier = Modifier
                .testTag("PasswordTextField")
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 0.dp
                ),
            singleLine = true,
            visualTransformation = if (isPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = {
                val icon = if (isPasswordVisible.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff
                val description = if (isPasswordVisible.value) {
                    // The description follows the current visibility state, so accessibility
                    // services get a different label for each state.
                    stringResource(2131886366)
                } else {
                    stringResource(2131886722)
                }
                IconButton(
                    onClick = { isPasswordVisible.value = !isPasswordVisible.value }
                ) {
                    Icon(imageVector = icon, contentDescription = description)
                }
            },
            label = { Text(text = "密码") },
            isError = isSubmitted.value && !isEmailCheck.value,
            supportingText = {
                if (isSubmitted.value && !isEmailCheck.value) {
                    // The button is disabled while the length check fails, so this message is
                    // reached through the keyboard Done action, which sets isSubmitted regardless.
                    Text(text = stringResource(2131886615))
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    isSubmitted.value = true
                    focusManager.clearFocus()
                    if (isEmailValid && isEmailCheck.value && !enabled) {
                        // Same three-part condition as the button, repeated here because the Done
                        // key is not covered by the button's enabled state.
                        login(content.value)
                    }
                },
            ),
        )
        // 忘记密码
        if (onForgot != null) {
            // The row is composed only when a callback is given; null hides the link entirely.
            Row(
                horizontalArrangement = Arrangement.End,
                modifier = Modifier
                    .padding(0.dp)
                    .fillMaxWidth()
            ) {
                TextButton(
                    onClick = { onForgot() },
                    modifier = Modifier.padding(top = 0.dp, end = 4.dp)
                ) {
                    Text(text = "忘记密码")
                }
            }
        }
        // 勾选项
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .align(Alignment.End)
                .padding(start = 8.dp, end = 8.dp)
        ) {
            Text(
                text = stringResource(2131886663),
                style = MaterialTheme.typography.bodyLarge
            )
            // The checkbox displays the checked parameter and only reports toggles, so the caller
            // must pass the new value back for it to change.
            Checkbox(
                checked = checked,
                onCheckedChange = { onCheckedChange(it) }
            )
        }

        // 登录按钮
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            contentAlignment = Alignment.TopEnd
        ) {
            // Enabled only when the caller reports a valid email, the password has at least 6
            // chars and enabled is false. The click re-checks the same condition before calling
            // login with the current text.
            Button(
                onClick = {
                    isSubmitted.value = true
                    focusManager.clearFocus()
                    if (isEmailValid && isEmailCheck.value && !enabled) {
                        login(content.value)
                    }
                },
                modifier = Modifier
                    .testTag("Next")
                    .fillMaxWidth(),
                enabled = isEmailValid && isEmailCheck.value && !enabled
            ) {
                Text(text = "登录")
            }
        }
    }
}
