/*
 * Captures an HttpRequestBuilder as an HttpRequest. The constructor reads the method, built URL,
 * attributes, built headers and body once, and the getters return those stored values. The body is
 * kept as given, so getContent succeeds only if the builder already held OutgoingContent when this
 * object was created.
 */
package app.ktorclient;

import kotlin.coroutines.CoroutineContext;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.Headers;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;
import io.ktor.http.content.OutgoingContent;
import io.ktor.util.Attributes;

public final class ClientCall implements HttpRequest {
    public final HttpMethod method;
    public final Url client;
    public final Attributes attributes;
    public final Headers headers;
    public final Object body;

    public ClientCall(HttpRequestBuilder httpRequestBuilder) {
        this.method = httpRequestBuilder.getMethod();
        // URL and headers are built here, at construction time, so each ClientCall calls their
        // build methods once.
        this.client = httpRequestBuilder.getUrl().build();
        this.attributes = httpRequestBuilder.getAttributes();
        this.headers = httpRequestBuilder.getHeaders().build();
        this.body = httpRequestBuilder.getBody();
    }

    @Override
    public final Headers getHeaders() {
        return this.headers;
    }

    public final HttpClientCall getCall() {
        throw new IllegalStateException("Call is not initialized".toString());
    }

    @Override
    public final Url getUrl() {
        return this.client;
    }

    @Override
    public final Attributes getAttributes() {
        return this.attributes;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        getCall();
        throw null;
    }

    @Override
    public final HttpMethod getMethod() {
        return this.method;
    }

    /**
     * The body as sent; set only once the request pipeline has turned it into OutgoingContent.
     */
    @Override
    public final OutgoingContent getContent() {
        // For example, a String body makes this throw IllegalStateException with that string at
        // the end of the message.
        if (body instanceof OutgoingContent) return (OutgoingContent) body;
        throw new IllegalStateException("Content was not transformed to OutgoingContent yet. Current body is " + body);
    }
}
