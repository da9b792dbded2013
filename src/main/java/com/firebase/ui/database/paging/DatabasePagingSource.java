/*
 * Paging source keyed by String that produces lists of K5.c_2 items. loadSingle checks the
 * requested key and builds derived query parameters from the params of mQuery. With a key, it adds
 * start and limit settings and requests one item more than loadSize. Without a key, it adds a
 * limit of loadSize only. loadPage blocks on a Task, turns the returned nodes into items, and
 * drops the first item when a key was given. It then hands the list and the last item's key to
 * toLoadResult. getRefreshKey returns null for every state.
 */
package com.firebase.ui.database.paging;

import K5.b_2$a;
import K5.d_2;
import K5.k_2;

import R5.f_2;
import R5.g_2;
import R5.i_2;
import R5.j_2;
import R5.l_2;
import R5.m_2;
import R5.n_2;

import androidx.paging.x_2;
import androidx.paging.y_2;

import app.text.TextConcat;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.DatabaseException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.regex.Pattern;

/** Paging Source implementation for real time Database. */
public class DatabasePagingSource extends H2.a_2<String, K5.c_2> {

    /**
     * The status, details and message constants are read only in loadPage.
     */
    private static final String STATUS_DATABASE_NOT_FOUND = "DATA_NOT_FOUND";
    private static final String DETAILS_DATABASE_NOT_FOUND = "No data was returned for the given query: ";
    private static final String MESSAGE_DATABASE_NOT_FOUND = "Data not found at given child path!";
    /**
     * Set once in the constructor. The parameters of both load paths start from its b field.
     */
    private final k_2 mQuery;

    public DatabasePagingSource(k_2 query) {
        this.mQuery = query;
    }

    @Override
    public T8.b_2<x_2.b_2<String, K5.c_2>> loadSingle(x_2.a_2<String> params) {
        // params.a() supplies the start key and the field params.a the requested size. A null key
        // selects the limit-only path further down.
        Object startKey = params.a();
        Q5.a_2.a_3 side = Q5.a_2.a_3.LEFT;
        int loadSize = params.a;
        if (startKey != null) {
            k_2 query = this.mQuery;
            String key = params.a();
            R5.d_2 emptyNode = R5.d_2.d;
            Pattern keyPattern = O5.b_2.a;
            // A non-null key is rejected when O5.b_2.b finds a match in it, unless the key is
            // ".info", "[MAX_KEY]" or "[MIN_NAME]". The error message lists the forbidden
            // characters.
            if (key != null && !key.equals(".info") && O5.b_2.b.matcher(key).find() && !key.equals("[MAX_KEY]")
                    && !key.equals("[MIN_NAME]")) {
                throw new DatabaseException(TextConcat.concat("Invalid key: ", key,
                        ". Keys must not contain '/', '.', '#', '$', '[', or ']'"));
            }
            // If currentParams.d() is already true, a start was set earlier and the call is
            // refused, so a start can be applied only once.
            Q5.a_2 currentParams = query.b;
            if (currentParams.d()) {
                throw new IllegalArgumentException("Can't call startAt(), startAfte(), or equalTo() multiple times");
            }
            R5.a_2 maxKey = R5.a_2.c_4;
            R5.a_2 minKey = R5.a_2.b;
            // The two sentinel strings map to the predefined minimum and maximum keys, and any
            // other key goes through R5.a_2.b. For example, "[MIN_NAME]" yields minKey.
            R5.a_2 childKey = key != null ? key.equals("[MIN_NAME]") ? minKey : key.equals("[MAX_KEY]") ? maxKey : R5.a_2.b(key) : null;
            O5.a_2.b(true);
            O5.a_2.b(!((Object) emptyNode instanceof i_2));
            // The start value and name are written onto the parameters returned by a(), not onto
            // currentParams.
            Q5.a_2 startParams = currentParams.a();
            startParams.c = emptyNode;
            startParams.d = childKey;
            // This rejects parameters that combine a start, an end and a limit, unless the c()
            // flag is false or field b is non-null.
            if (startParams.d() && startParams.b() && startParams.c() && (!startParams.c() || startParams.b == null)) {
                throw new IllegalArgumentException("Can't combine startAt(), startAfter(), endAt(), endBefore(), and limit(). Use limitToFirst() or limitToLast() instead");
            }
            // Breaking out of this label means the index rules passed. When g is g_2.a, a set
            // start must use the minimum name (null counts as minimum) with an n_2 value, and a
            // set end must use the maximum name with an n_2 value.
            indexCheck: {
                if (startParams.g.equals(g_2.a)) {
                    if (startParams.d()) {
                        if (!startParams.d()) {
                            throw new IllegalArgumentException("Cannot get index start value if start has not been set");
                        }
                        R5.k_2 startValue = startParams.c;
                        if (!startParams.d()) {
                            throw new IllegalArgumentException("Cannot get index start name if start has not been set");
                        }
                        R5.a_2 startName = startParams.d;
                        if (!Objects.equal(startName == null ? minKey : startName, minKey) || !(startValue instanceof n_2)) {
                            throw new IllegalArgumentException("You must use startAt(String value), startAfter(String value), endAt(String value), endBefore(String value) or equalTo(String value) in combination with orderByKey(). Other type of values or using the version with 2 parameters is not supported");
                        }
                    }
                    if (startParams.b()) {
                        if (!startParams.b()) {
                            throw new IllegalArgumentException("Cannot get index end value if start has not been set");
                        }
                        R5.k_2 endValue = startParams.e;
                        if (!startParams.b()) {
                            throw new IllegalArgumentException("Cannot get index end name if start has not been set");
                        }
                        R5.a_2 endName = startParams.f;
                        if (!(endName == null ? maxKey : endName).equals(maxKey) || !(endValue instanceof n_2)) {
                            throw new IllegalArgumentException("You must use startAt(String value), startAfter(String value), endAt(String value), endBefore(String value) or equalTo(String value) in combination with orderByKey(). Other type of values or using the version with 2 parameters is not supported");
                        }
                    }
                } else if (startParams.g.equals(l_2.a)) {
                    // In this branch a set start value must satisfy m_2.a. After that, an unset
                    // end passes, an end value that satisfies m_2.a passes, and any other case
                    // reaches the throw below.
                    priorityCheck: {
                        if (startParams.d()) {
                            if (!startParams.d()) {
                                throw new IllegalArgumentException("Cannot get index start value if start has not been set");
                            }
                            if (!m_2.a(startParams.c)) {
                                break priorityCheck;
                            }
                        }
                        if (!startParams.b()) {
                            break indexCheck;
                        }
                        if (!startParams.b()) {
                            throw new IllegalArgumentException("Cannot get index end value if start has not been set");
                        }
                        if (m_2.a(startParams.e)) {
                            break indexCheck;
                        }
                    }
                    throw new IllegalArgumentException("When using orderByPriority(), values provided to startAt(), startAfter(), endAt(), endBefore(), or equalTo() must be valid priorities.");
                }
            }
            // Both checks run on the fully built start parameters before the limit is added.
            O5.a_2.b(startParams.e());
            O5.a_2.a("Validation of queries failed.", startParams.e());
            // loadPage drops the first item whenever a key is present, so one extra item is
            // requested to keep the page at loadSize items. For example, loadSize 20 asks for 21.
            int limit = loadSize + 1;
            // This catches non-positive sizes and also overflow. With loadSize Integer.MAX_VALUE,
            // limit wraps to Integer.MIN_VALUE and is rejected here.
            if (limit <= 0) {
                throw new IllegalArgumentException("Limit must be a positive integer!");
            }
            // A limit may only be added to parameters where c() is still false.
            if (startParams.c()) {
                throw new IllegalArgumentException("Can't call limitToLast on query with previously set limit!");
            }
            // The limit and the LEFT side are set on the parameters derived from a(), then
            // validated once more.
            Q5.a_2 limitParams = startParams.a();
            limitParams.a = limit;
            limitParams.b = side;
            O5.a_2.a("Validation of queries failed.", limitParams.e());
            // always fails with a NullPointerException
            throw null;
        }
        // No key: the first page is requested with exactly loadSize items and no start.
        k_2 query = this.mQuery;
        // Unlike the keyed branch, nothing is added to loadSize here, so 0 or a negative size
        // fails directly.
        if (loadSize <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer!");
        }
        Q5.a_2 currentParams = query.b;
        if (currentParams.c()) {
            throw new IllegalArgumentException("Can't call limitToLast on query with previously set limit!");
        }
        // Same limit and LEFT side as the keyed branch, but derived from the unmodified params of
        // mQuery.
        Q5.a_2 limitParams = currentParams.a();
        limitParams.a = loadSize;
        limitParams.b = side;
        O5.a_2.a("Validation of queries failed.", limitParams.e());
        // always fails with a NullPointerException
        throw null;
    }

    /**
     * Tasks.await blocks the calling thread until the task finishes, so this method must not run
     * where blocking is not allowed.
     */
    private x_2.b_2 loadPage(Task task, x_2.a_2 params) throws Exception {
        try {
            Tasks.await(task);
            final K5.c_2 result = (K5.c_2) task.getResult();
            // An empty result is not turned into an empty page. It raises the exception built from
            // the not-found message instead.
            if (result.a.a.isEmpty()) {
                mQuery.toString();
                Integer code = (Integer) d_2.b.get(STATUS_DATABASE_NOT_FOUND.toLowerCase(Locale.US));
                throw new d_2(MESSAGE_DATABASE_NOT_FOUND).a();
            }
            ArrayList<K5.c_2> items = new ArrayList<>();
            Object key = params.a();
            final f_2 snapshot = result.a;
            // With no key, every node the snapshot iterates becomes an item, built from result.b.c
            // on the node's a.a and a new f_2 around the node's b.
            if (key == null) {
                final Iterator<j_2> it = snapshot.iterator();
                while (it.hasNext()) {
                    j_2 nodeHolder = it.next();
                    K5.c_2 pagingItem =
                            new K5.c_2(result.b.c(nodeHolder.a.a), new f_2(nodeHolder.b));
                    items.add(pagingItem);
                }
            } else {
                // With a key, items come from the K5.b_2 cursor, and the first one is discarded to
                // match the extra item requested in loadSingle.
                final K5.b_2 cursor = new K5.b_2(result, snapshot.iterator());
                final b_2$a iterator = new b_2$a(cursor);
                if (iterator.hasNext()) {
                    iterator.next();
                }
                while (iterator.hasNext()) {
                    K5.c_2 nextItem = (K5.c_2) iterator.next();
                    items.add(nextItem);
                }
            }
            // The forward key is the last item's key, or null when the list is empty. For example,
            // a keyed load that returns only the start item yields an empty list and a null key.
            return toLoadResult(items, !items.isEmpty() ? getLastPageKey(items) : null);
        } catch (ExecutionException e) {
            // A failed task surfaces its cause directly when that cause is an Exception. A null
            // cause or an Error cause is wrapped in a new Exception.
            if (e.getCause() instanceof Exception) {
                throw (Exception) e.getCause();
            }
            Exception exc = new Exception(e);
            throw exc;
        }
    }

    /**
     * Returns null for an empty list, so callers may pass any list.
     */
    private String getLastPageKey(List<K5.c_2> pagingItems) {
        if (pagingItems.isEmpty()) {
            return null;
        }
        int size = pagingItems.size();
        // The key of the final item, read through b.d(), becomes the start key of the next load.
        return ((K5.c_2) pagingItems.get(size - 1)).b.d();
    }

    private x_2.b_2<String, K5.c_2> toLoadResult(
            List<K5.c_2> pagingItems, String lastKey) {
        // The list, a null, lastKey and Integer.MIN_VALUE twice are passed to x_2.b_2.c_2. Between
        // pages, only the items and lastKey vary.
        return new x_2.b_2.c_2<>(pagingItems, null, lastKey, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /**
     * Every state gives null, so nothing from the current paging state is used.
     */
    @Override
    public String getRefreshKey(y_2<String, K5.c_2> state) {
        return null;
    }
}
