/*
 * Wraps a t8.c_2 so that c() returns the supplied body and b() returns the supplied call, while
 * a(), h(), i(), f() and d() forward to the wrapped delegate.
 */
package app.session2;

import io.ktor.utils.io.e_2;
import io.ktor.utils.io.o_2;

import kotlin.coroutines.CoroutineContext;

import w8.m_2;
import w8.y_2;
import w8.z_2;

public final class WrappedCall extends t8.c_2 {
   public final j8.a_2 call;
   public final CoroutineContext context;
   public final t8.c_2 delegate;
   public final o_2 body;

   public WrappedCall(DelegatingCall call, e_2 body, t8.c_2 delegate) {
      this.call = call;
      this.body = body;
      this.delegate = delegate;
      // The coroutine context is read from the delegate once here, so getCoroutineContext returns
      // this captured value rather than asking the delegate on each call.
      this.context = this.delegate.getCoroutineContext();
   }

   @Override
   public final o_2 c() {
      return this.body;
   }

   @Override
   public final m_2 a() {
      return this.delegate.a();
   }

   @Override
   public final j8.a_2 b() {
      return this.call;
   }

   @Override
   public final z_2 h() {
      return this.delegate.h();
   }

   @Override
   public final y_2 i() {
      return this.delegate.i();
   }

   @Override
   public final F8.b_2 f() {
      return this.delegate.f();
   }

   @Override
   public final F8.b_2 d() {
      return this.delegate.d();
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.context;
   }
}
