/*
 * Declares a suspending insert of one ImageLabel that yields a Long.
 */
package app.localimage;

import kotlin.coroutines.Continuation;

public interface ImageLabelDao {
	Object insertLabel(ImageLabel label, Continuation<? super Long> continuation);
}
