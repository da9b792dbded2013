package app.checklist;

import app.ui.SavedStateStore;

import app.routes.ChecklistDetailArgs;

import java.util.List;

import app.contact.Contact;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadListAction implements Function0 {

  public final SavedStateStore navigator;
  public final String url;
  public final ScreenState state;

  public LoadListAction(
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
    // Identical to SyncItemsAction: url plus the checklistId read when the action runs, not when
    // it is built.
    String key = ChecklistDetailArgs.create(this.url, this.state.checklistId).toKey();
    this.navigator.setKey(key);
    return Unit.INSTANCE;
  }
}
