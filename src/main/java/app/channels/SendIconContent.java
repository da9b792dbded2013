/*
 * Draws the send icon. The vector is built once into the static R.e_2.a and reused, then passed to
 * m3_2.b with the content description "Send" and a tint that depends on whether the state's text
 * is empty.
 */
package app.channels;

import V.R0_2;
import V.m3_2;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import s0.F1_2;

public final class SendIconContent implements Function2 {
   public final Z0.S_2 state;

   public SendIconContent(Z0.S_2 state) {
      this.state = state;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer)p0;
      if ((((Number)p1).intValue() & 3) != 2 || !composer.s()) {
         y0.d_2 imageVector = R.e_2.a;
         // Build the icon vector once and cache it
         if (imageVector == null) {
            y0.d_2.a_2 builder =
               new y0.d_2.a_2("AutoMirrored.Filled.Send", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
            EmptyList emptyPath = y0.n_2.a;
            F1_2 fill = new F1_2(s0.l0_2.b);
            // The path points go into a list presized to 32, which is handed to y0.d_2.a_2.a along
            // with the fill.
            ArrayList list = new ArrayList<>(32);
            list.add(new y0.g_2.f_2(2.01F, 21.0F));
            list.add(new y0.g_2.e_2(23.0F, 12.0F));
            list.add(new y0.g_2.e_2(2.01F, 3.0F));
            list.add(new y0.g_2.e_2(2.0F, 10.0F));
            list.add(new y0.g_2.m_2(15.0F, 2.0F));
            list.add(new y0.g_2.m_2(-15.0F, 2.0F));
            list.add(y0.g_2.b_2.c);
            y0.d_2.a_2.a(builder, list, fill, null, 1.0F, 0, 2, 1.0F);
            imageVector = builder.b();
            R.e_2.a = imageVector;
         }

         long tint;
         // Non-empty text uses field a of the V.I0_2 read from V.J0_2.a_5. Empty text combines
         // s0.l0_2.d of that object's s value with the s0.l0_2 read from R0_2.a_5.
         if (this.state.a_5.a.length() > 0) {
            // Each branch opens composer.M with its own key and closes with composer.D, so the two
            // calls must stay paired inside the branch.
            composer.M(-1138273618);
            tint = ((V.I0_2)composer.z(V.J0_2.a_5)).a;
            composer.D();
         } else {
            composer.M(-1138159383);
            long tonalVariant = ((s0.l0_2)composer.z(R0_2.a_5)).a;
            long baseContent = ((V.I0_2)composer.z(V.J0_2.a_5)).s;
            tint = s0.l0_2.b(s0.l0_2.d(baseContent), tonalVariant);
            composer.D();
         }

         m3_2.b(imageVector, "Send", null, tint, composer, 48, 4);
         return Unit.INSTANCE;
      } else {
         composer.y();
         return Unit.INSTANCE;
      }
   }
}
