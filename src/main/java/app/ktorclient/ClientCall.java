package app.ktorclient;

import kotlin.coroutines.CoroutineContext;

import w8.T_2;

public final class ClientCall implements s8.b_2 {
    public final w8.x_2 method;
    public final T_2 client;
    public final C8.k_2 attributes;
    public final w8.o_2 headers;

    public ClientCall(s8.d_2 httpRequestBuilder) {
        this.method = httpRequestBuilder.b;
        this.client = httpRequestBuilder.a.b();
        this.attributes = httpRequestBuilder.f;
        this.headers = new w8.o_2(httpRequestBuilder.c.b);
    }

    @Override
    public final w8.m_2 a() {
        return this.headers;
    }

    /**
     * Always throws, so no response can ever be read from this call.
     */
    public final j8.a_2 getResponse() {
        throw new IllegalStateException("Call is not initialized".toString());
    }

    @Override
    public final T_2 e() {
        return this.client;
    }

    @Override
    public final C8.b_2 g() {
        return this.attributes;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Always throws: getResponse throws first, so the following throw is never reached.
        getResponse();
        throw null;
    }

    @Override
    public final w8.x_2 k0() {
        return this.method;
    }
}
