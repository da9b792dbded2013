package app.channels;

import app.contacts.form.MarkupRegexProvider;

import kotlin.LazyKt__LazyJVMKt;

public final class ChannelViewModelHolder {
    /**
     * Built on first access and shared afterwards; Kotlin's default lazy synchronizes that first
     * build.
     */
    public static final f9.m_2 instance$delegate = LazyKt__LazyJVMKt.lazy(new MarkupRegexProvider(1));
}
