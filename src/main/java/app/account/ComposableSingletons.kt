/*
 * Keeps a set of prebuilt composable lambdas as companion properties, so each is created once and
 * every reader gets the same instance to pass into a slot. The slots include button content,
 * lazy-list items, titles, labels and icons. Each lambda reads its text or image through resource
 * lookups when it is composed, so it can only be invoked inside a composition that can reach app
 * resources. Receiver types decide where a lambda fits: RowScope for button content, LazyItemScope
 * for lazy-list item builders, and no receiver for title, icon or label slots. None of them holds
 * state or needs a call order.
 */
package app.account

import se.lordevik.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mail
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import notice.NoticeItem

/**
 * Shared composable content lambdas used by the screens in this package.
 */
class ComposableSingletons {

    /**
     * Properties here are initialized when the companion is first accessed and never reassigned. A
     * caller that passes one of them as a slot therefore hands over the same lambda reference on
     * every recomposition.
     */
    companion object {
        /**
         * Label for a retry action, shown inside a button's RowScope content slot.
         */
        val retryButtonContent: @Composable RowScope.() -> Unit = {
            Text(
                stringResource(R.string.loadFailedDescription_Retry)
            )
        }

        /**
         * Emits no UI, so used as a lazy-list item it adds an entry with no visible content; the
         * two properties below behave the same way.
         */
        val emptyItemContent: @Composable LazyItemScope.() -> Unit = {
        }

        val secondEmptyItemContent: @Composable LazyItemScope.() -> Unit = {}
        val thirdEmptyItemContent: @Composable LazyItemScope.() -> Unit = {
        }

        val titleText: @Composable () -> Unit = {
            Text(
                stringResource(R.string.account_Title)
            )
        }

        /**
         * Wraps a no-argument composable so it can be handed to a lazy-list item builder as is.
         */
        val primaryItemContent: @Composable LazyItemScope.() -> Unit = {
            AccountPrimaryItem()
        }

        val secondaryItemContent: @Composable LazyItemScope.() -> Unit = {
            AccountSecondaryItem()
        }

        /**
         * Same pattern for a notice entry, with no parameters passed through.
         */
        val noticeItemContent: @Composable LazyItemScope.() -> Unit = {
            NoticeItem()
        }

        val googleLogoText: @Composable () -> Unit = {
            Text(stringResource(R.string.googleLogo_Text))
        }

        /**
         * The content description is a fixed literal, whereas the other icons here read theirs
         * from string resources.
         */
        val googleLogoIcon: @Composable () -> Unit = {
            Icon(S.l_2.a(), "icon of google logo")
        }

        val accountSettingText: @Composable () -> Unit = {
            Text(
                stringResource(R.string.account_Account_Setting)
            )
        }

        /**
         * Shows a fixed drawable, with its accessibility description taken from resources.
         */
        val avatarImage: @Composable () -> Unit = {
            Image(
                painter = painterResource(id = R.drawable.avatar_wedding_sticker_common),
                contentDescription = stringResource(
                    R.string.accessibility_Avatar
                )
            )
        }

        val confirmButtonContent: @Composable RowScope.() -> Unit = {
            Text(
                stringResource(R.string.buttonText_Confirm)
            )
        }

        val cancelButtonContent: @Composable RowScope.() -> Unit = {
            Text(
                stringResource(R.string.buttonText_Cancel)
            )
        }

        val termsOfUseText: @Composable () -> Unit = {
            Text(
                stringResource(R.string.termsOfUse)
            )
        }

        /**
         * The icon's content description reuses the same string that termsOfUseText displays.
         */
        val termsOfUseIcon: @Composable () -> Unit = {
            Icon(
                S.b0_2.a(),
                contentDescription = stringResource(
                    R.string.termsOfUse
                )
            )
        }

        val changeUserProfileButtonContent: @Composable RowScope.() -> Unit = {
            Text(
                stringResource(R.string.account_ChangeUserProfile)
            )
        }

        val userMailText: @Composable () -> Unit = {
            Text(
                stringResource(R.string.userMail)
            )
        }

        /**
         * Uses the built-in filled mail icon from the material icons library, not an app drawable.
         */
        val mailIcon: @Composable () -> Unit = {
            Icon(
                Icons.Filled.Mail,
                contentDescription = stringResource(
                    R.string.accessibility_Mail
                )
            )
        }

        val changePinButtonContent: @Composable RowScope.() -> Unit = {
            Text(stringResource(R.string.ChangePinTip))
        }

        /**
         * Renders the same text as confirmButtonContent but is a separate lambda instance.
         */
        val secondConfirmButtonContent: @Composable RowScope.() -> Unit = {
            Text(
                stringResource(R.string.buttonText_Confirm)
            )
        }

        val emptyContent: @Composable () -> Unit = {
        }

        /**
         * Takes its style from MaterialTheme typography, so it follows whichever theme encloses it
         * when composed.
         */
        val successText: @Composable () -> Unit = {
            Text(stringResource(R.string.Success), style = MaterialTheme.typography.g)
        }

        /**
         * Places a progress spinner and the email label side by side in one row, for use while an
         * email value is loading.
         */
        val loadingEmailRow: @Composable () -> Unit = {
            Row(
                modifier = Modifier.d(1f),
                horizontalArrangement = Arrangement.e,
                verticalAlignment = Alignment.n
            ){
                // Declared first, so in a left-to-right layout the spinner sits before the label.
                CircularProgressIndicator()
                Text(text = stringResource(R.string.email))
            }
        }

        val changeEmailButtonContent: @Composable RowScope.() -> Unit = {
            Text(
                stringResource(R.string.ChangeEmail)
            )
        }

        /**
         * Identical text to changeEmailButtonContent, kept as its own instance.
         */
        val secondChangeEmailButtonContent: @Composable RowScope.() -> Unit = {
            Text(
                stringResource(R.string.ChangeEmail)
            )
        }

        val sendCodeButtonContent: @Composable RowScope.() -> Unit = {
            Text(
                stringResource(R.string.SendCode)
            )
        }

        /**
         * Same text and style as successText, but a separate lambda.
         */
        val secondSuccessText: @Composable () -> Unit = {
            Text(stringResource(R.string.Success), style = MaterialTheme.typography.g)
        }
    }
}
