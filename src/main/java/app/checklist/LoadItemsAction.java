/*
 * Builds a key with ChecklistArgs.of from the captured url and the ScreenState's checklist id,
 * then hands it to the SavedStateStore through setKey.
 */
package app.checklist;

import app.ui.SavedStateStore;

import app.checklist.args.ChecklistArgs;

import java.util.List;

import app.contact.Contact;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadItemsAction implements Function0 {

  public final SavedStateStore navigator;
  public final String url;
  public final ScreenState state;

  public LoadItemsAction(SavedStateStore navigator, String url, ScreenState state) {
    this.navigator = navigator;
    this.url = url;
    this.state = state;
  }

  public final Object invoke() {
    List<Contact> entries = ChecklistArgs.entries;
    // The id is read from state when invoke runs, not when the action is constructed.
    String key = ChecklistArgs.of(this.url, this.state.checklistId).toKey();
    this.navigator.setKey(key);
    return Unit.INSTANCE;
  }
}
