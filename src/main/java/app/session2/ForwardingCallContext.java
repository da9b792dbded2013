/*
 * Implements s8.b_2 by forwarding each of its five shown methods, including getCoroutineContext,
 * to the delegate passed in and returning the delegate's result unchanged. It holds no other
 * state.
 */
package app.session2;

import kotlin.coroutines.CoroutineContext;

import w8.T_2;
import w8.m_2;
import w8.x_2;

public final class ForwardingCallContext implements s8.b_2 {
   public final s8.b_2 delegate;

   public ForwardingCallContext(DelegatingCall call, s8.b_2 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final m_2 a() {
      return this.delegate.a();
   }

   @Override
   public final x_2 k0() {
      return this.delegate.k0();
   }

   @Override
   public final C8.b_2 g() {
      return this.delegate.g();
   }

   @Override
   public final T_2 e() {
      return this.delegate.e();
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.delegate.getCoroutineContext();
   }
}
