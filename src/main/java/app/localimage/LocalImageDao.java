package app.localimage;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface LocalImageDao {
	/**
	 * Sets dismissed on every row whose contentUri matches; rows with any other URI are left
	 * untouched.
	 */
	Object markDismissed(String contentUri, Continuation<? super Unit> continuation);

	Flow<ImageWithLabels> getById(int id);

	Object getNeedsUpdate(Continuation<? super List<LocalImage>> continuation);

	Flow<List<ImageWithLabels>> getAll();

	LocalImageListLiveData pagingSource();

	/**
	 * An id of 0 lets the database assign a new id.
	 */
	Object insert(LocalImage localImages, Continuation<? super Long> continuation);

	/**
	 * Finds images that are not dismissed, whose hash lies between minHash and maxHash
	 * and whose dateAdded lies between startDate and endDate, ordered by hash.
	 */
	Flow<List<LocalImage>> findInRange(String minHash, int startDate, int endDate, String maxHash);

	Object update(LocalImage localImage, Continuation<? super Unit> continuation);
}
