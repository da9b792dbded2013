package app.localimage;

import A9.e0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LocalImageDao {
	/**
	 * Sets dismissed on every row whose contentUri matches; rows with any other URI are left
	 * untouched.
	 */
	Object markDismissed(String contentUri, Continuation<? super Unit> continuation);

	e0_2 getById(int id);

	Object getNeedsUpdate(NeedsUpdateContinuation continuation);

	e0_2 getAll();

	LocalImageListLiveData getAllAsLiveData();

	/**
	 * An id of 0 lets the database assign a new id.
	 */
	Object insert(LocalImage localImages, Continuation<? super Long> continuation);

	/**
	 * Finds images that are not dismissed, whose hash lies between minHash and maxHash
	 * and whose dateAdded lies between startDate and endDate, ordered by hash.
	 */
	e0_2 findInRange(String minHash, int startDate, int endDate, String maxHash);

	Object update(LocalImage localImage, Continuation<? super Unit> continuation);
}
