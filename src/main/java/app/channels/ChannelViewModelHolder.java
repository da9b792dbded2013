/*
 * Holds one static lazy value that MarkupRegexProvider(1) creates on first access; Kotlin's
 * default lazy mode synchronizes that creation.
 */
package app.channels;

import app.contacts.form.MarkupRegexProvider;

import kotlin.LazyKt;

public final class ChannelViewModelHolder {
    public static final kotlin.Lazy instance$delegate = LazyKt.lazy(new MarkupRegexProvider(1));
}
