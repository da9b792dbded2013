/*
 * Composables for a single channel screen. ShowChannelScreen obtains a ChatViewModel2 from the
 * current ViewModelStoreOwner and hands it to ShowChannelContent. ShowChannelContent reads the
 * view model's state as a Resource and shows a loading view, an empty view, or the message list
 * with an input handler. Each method registers a lambda on its restart scope that calls the same
 * method again with the flags it received, so either one can be rerun alone.
 */
package app.channels;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import Y.J0_2;
import Y.i1_2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import app.resource.Resource;
import app.ui.status.StatusScreensKt;

import se.lordevik.R;

public final class ChannelScreenKt {
    public static final void ShowChannelScreen(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-858984602);
        // Any non-zero flag value forces the body to run; with 0 it runs only when the composer is
        // not skipping.
        if (i != 0 || !startRestartGroup.getSkipping()) {
            // Resolves the Hilt view model from the current ViewModelStoreOwner
            startRestartGroup.startReplaceableGroup(1890788296);
            ViewModelStoreOwner current = x2.a_2.a(startRestartGroup);
            // A null owner ends composition with IllegalStateException, because no store is
            // available to hold ChatViewModel2.
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            ViewModelProvider.Factory provide = r2.a_2.a(current, startRestartGroup);
            startRestartGroup.startReplaceableGroup(1729797275);
            // Owners without a default factory fall back to CreationExtras.Empty.INSTANCE.
            CreationExtras defaultViewModelCreationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ChatViewModel2 chatViewModel2 = (ChatViewModel2) x2.b_2.b(ChatViewModel2.class, current, provide, defaultViewModelCreationExtras, startRestartGroup);
            startRestartGroup.X(false);
            startRestartGroup.X(false);
            // The view model is always passed down with flags 0, which leaves ShowChannelContent
            // to make its own change check.
            ShowChannelContent(chatViewModel2, startRestartGroup, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        J0_2 scopeUpdateScope = (J0_2) startRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart lambda captures i as received here and re-enters ShowChannelScreen
            // through ChannelScreenPreviewLambda.
            scopeUpdateScope.d = new ChannelScreenPreviewLambda(i);
        }
    }

    public static final void ShowChannelContent(ChatViewModel2 viewModel, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-508046476);
        // Local changed flags; the restart lambda gets the caller's original flags
        int dirty = i;
        // The view model is compared here only when the caller left the bits under mask 6 empty:
        // changed adds 4, unchanged adds 2. For example, i = 0 with the same view model gives
        // dirty 2, so the body may skip, while a new view model gives 4 and the body runs. With i
        // = 1 the result is 3 or 5, never 2, so the body always runs.
        if ((i & 6) == 0) {
            dirty |= startRestartGroup.changed(viewModel) ? 4 : 2;
        }
        if ((dirty & 3) != 2 || !startRestartGroup.getSkipping()) {
            NotAProjectChatViewState notAProjectChatViewState = new NotAProjectChatViewState();
            // The state is read through i1_2.a, which gets a fresh NotAProjectChatViewState as its
            // second argument. The getState() Resource of the result picks one of three branches.
            Resource<NotAProjectConversationUiState> resource = ((NotAProjectChatViewState) i1_2.a(viewModel.getViewState(), notAProjectChatViewState, null, startRestartGroup, 0, 2).getValue()).getState();
            if (resource instanceof Resource.Loading) {
                startRestartGroup.startReplaceGroup(-734537482);
                StatusScreensKt.LoadingState(R.string.loadingmessages, startRestartGroup, 0);
                startRestartGroup.X(false);
            } else if (resource instanceof Resource.Empty) {
                startRestartGroup.startReplaceGroup(-734534342);
                StatusScreensKt.EmptyState(R.string.loadingmessagesstartnewchatprojectqs, startRestartGroup, 0);
                startRestartGroup.X(false);
            } else {
                // Only Loading, Empty and Success are handled; any other Resource subtype throws
                // NoWhenBranchMatchedException.
                if (!(resource instanceof Resource.Success)) {
                    throw new NoWhenBranchMatchedException();
                }
                startRestartGroup.startReplaceGroup(-734530927);
                startRestartGroup.startReplaceGroup(-734529854);
                boolean changed = startRestartGroup.changed(viewModel);
                Object rememberedValue = startRestartGroup.rememberedValue();
                // MessageInputHandler is rebuilt only on first composition or when the view model
                // changes, so otherwise MessageList keeps receiving the same callback instance.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new MessageInputHandler(viewModel);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                Function1 function1 = (Function1) rememberedValue;
                startRestartGroup.X(false);
                NotAProjectConversationUiState conversationUiState2 = (NotAProjectConversationUiState) ((Resource.Success) resource).data;
                // The Success data supplies the channel name and the message list, and MessageList
                // is always called with flags 0.
                ChannelsScreenKt.MessageList(function1, conversationUiState2.getChannelName(), conversationUiState2.getMessages(), startRestartGroup, 0);
                startRestartGroup.X(false);
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        J0_2 scopeUpdateScope = (J0_2) startRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The caller's i is passed rather than dirty, so a rerun repeats the view-model
            // comparison from scratch.
            scopeUpdateScope.d = new ChannelViewModelLambda(viewModel, i);
        }
    }
}
