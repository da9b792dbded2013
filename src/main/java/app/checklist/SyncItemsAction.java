package app.checklist;

import app.ui.SavedStateStore;

import app.routes.ChecklistDetailArgs;

import java.util.List;

import app.contact.Contact;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SyncItemsAction implements Function0 {

  public final SavedStateStore navigator;
  public final String url;
  public final ScreenState state;

  public SyncItemsAction(
    SavedStateStore navigator,
    String url,
    ScreenState state
  ) {
    this.navigator = navigator;
    this.url = url;
    this.state = state;
  }

  public final Object invoke() {
    List<Contact> entries = ChecklistDetailArgs.entries;
    // Same as LoadListAction: the key uses url plus the checklistId read at call time.
    String key = ChecklistDetailArgs.create(this.url, this.state.checklistId).toKey();
    this.navigator.setKey(key);
    return Unit.INSTANCE;
  }
}
