/*
 * Turns the url and the checklist id of the captured view data into a key with
 * ChecklistArgs2.INSTANCE.create(...).toKey(). It stores that key through setKey on the
 * SavedStateStore.
 */
package app.checklist;

import app.ui.SavedStateStore;

import app.checklist.args.ChecklistArgs2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadListAction implements Function0<Unit> {

  public final SavedStateStore navigator;
  public final String url;
  public final ProjectChecklistViewData state;

  public LoadListAction(
    SavedStateStore navigator,
    String url,
    ProjectChecklistViewData state
  ) {
    this.navigator = navigator;
    this.url = url;
    this.state = state;
  }

  public final Unit invoke() {
    // getChecklistId is called on each invoke, so the key reflects the id at that moment.
    String key = ChecklistArgs2.INSTANCE.create(this.url, this.state.getChecklistId()).toKey();
    this.navigator.setKey(key);
    return Unit.INSTANCE;
  }
}
