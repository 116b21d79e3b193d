/*
 * A single converter class whose id chooses the function that j applies to its one argument. Most
 * ids convert in both directions between a long packing two 32-bit halves and a pair or quadruple
 * of floats. Other ids return fixed results or read values from a composer. Each case casts value
 * to the type it expects, so a value of any other type throws ClassCastException.
 */
package app.update;

import I.g1_2;
import I.u0;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import p.v0_2;
import p.v_2;
import p.w0_2;

import t.l0_2;

import y0.F_2;

import y2.c_2;

import z0.a0_2;

public final class ConverterLambda implements c_2 {
   public final int id;

   public ConverterLambda(int id) {
      this.id = id;
   }

   @Override
   public final Object j(Object value) {
      Unit unit = Unit.INSTANCE;
      switch (this.id) {
         case 0: {
            // Masks the byte to 0..255 and prints two lowercase hex digits, so byte -1 gives ff
            // and byte 10 gives 0a.
            return String.format("%02x", Arrays.copyOf(new Object[]{((byte)((Byte) value).byteValue()) & 255}, 1));
         }
         case 1: {
            return unit;
         }
         case 2: {
            return new n.n_2(((Float) value).floatValue());
         }
         case 3: {
            return new n.n_2((float)((Integer) value).intValue());
         }
         case 4: {
            return (int)((n.n_2) value).a;
         }
         case 5: {
            return new n.n_2(((T0.f_2) value).d);
         }
         case 6: {
            return new T0.f_2(((n.n_2) value).a);
         }
         case 7: {
            T0.g_2 size = (T0.g_2)value;
            // Splits the long into a first float from the high 32 bits and a second from the low
            // 32 bits, each read back as float bits; cases 9 and 11 do the same for their types.
            return new n.o_2(Float.intBitsToFloat((int)(size.a >> 32)), Float.intBitsToFloat((int)(size.a & 4294967295L)));
         }
         case 8: {
            n.o_2 pair = (n.o_2)value;
            // The inverse of case 7: each float's raw bits fill one half, and the low half is
            // masked so that a negative bit pattern does not spill into the high half.
            long packed = (long)Float.floatToRawIntBits(pair.a) << 32 | Float.floatToRawIntBits(pair.b) & 4294967295L;
            return new T0.g_2(packed);
         }
         case 9: {
            e0.e_2 offset = (e0.e_2)value;
            return new n.o_2(Float.intBitsToFloat((int)(offset.a >> 32)), Float.intBitsToFloat((int)(offset.a & 4294967295L)));
         }
         case 10: {
            n.o_2 pair = (n.o_2)value;
            long packed = (long)Float.floatToRawIntBits(pair.a) << 32 | Float.floatToRawIntBits(pair.b) & 4294967295L;
            return new e0.e_2(packed);
         }
         case 11: {
            e0.b_2 vector = (e0.b_2)value;
            return new n.o_2(Float.intBitsToFloat((int)(vector.a >> 32)), Float.intBitsToFloat((int)(vector.a & 4294967295L)));
         }
         case 12: {
            n.o_2 pair = (n.o_2)value;
            long packed = (long)Float.floatToRawIntBits(pair.a) << 32 | Float.floatToRawIntBits(pair.b) & 4294967295L;
            return new e0.b_2(packed);
         }
         case 13: {
            long packed = ((T0.i_2)value).a;
            // Here the halves are plain ints converted to floats rather than float bits, so a half
            // holding 7 becomes 7.0.
            return new n.o_2((float)((int)(packed >> 32)), (float)((int)(packed & 4294967295L)));
         }
         case 14: {
            n.o_2 pair = (n.o_2)value;
            // Rounds each float to the nearest int. Unlike case 16, negatives are kept, so -1.6
            // becomes -2.
            long packed = (long)Math.round(pair.a) << 32 | Math.round(pair.b) & 4294967295L;
            return new T0.i_2(packed);
         }
         case 15: {
            long packed = ((T0.k_2)value).a;
            return new n.o_2((float)((int)(packed >> 32)), (float)((int)(packed & 4294967295L)));
         }
         case 16: {
            // Rounded and clamped to zero.
            n.o_2 pair = (n.o_2)value;
            int roundedWidth = Math.round(pair.a);
            // For example, -1.6 rounds to -2 and is clamped to 0, while 2.5 rounds to 3.
            int width = roundedWidth < 0 ? 0 : roundedWidth;
            int roundedHeight = Math.round(pair.b);
            int height = roundedHeight >= 0 ? roundedHeight : 0;
            return new T0.k_2((long)width << 32 | 4294967295L & height);
         }
         case 17: {
            e0.c_2 rect = (e0.c_2)value;
            return new n.q_2(rect.a, rect.b, rect.c, rect.d);
         }
         case 18: {
            n.q_2 quad = (n.q_2)value;
            return new e0.c_2(quad.a, quad.b, quad.c, quad.d);
         }
         case 19: {
            return Float.valueOf(((n.n_2)value).a);
         }
         case 20: {
            ((F_2) value).a();
            return unit;
         }
         case 21: {
            return unit;
         }
         case 22: {
            u0 composer = (u0)value;
            g1_2 contextKey = z0.F_2.b;
            // Reads three values from the composer; when no config is present, the result is null
            // instead of a v_2.
            Context context = (Context)I.t_2.t(composer, contextKey);
            T0.c_2 density = (T0.c_2)I.t_2.t(composer, a0_2.h);
            v0_2 config = (v0_2)I.t_2.t(composer, w0_2.a);
            v_2 created;
            if (config == null) {
               created = null;
            } else {
               long configValue = config.a;
               l0_2 configPadding = config.b;
               created = new v_2(context, density, configValue, configPadding);
            }
            return created;
         }
         case 23: {
            F0.w_2 receiver = (F0.w_2)value;
            F0.g_2 propertyValue = F0.g_2.d;
            F0.v_2 propertyKey = F0.s_2.c;
            receiver.b(propertyKey, propertyValue);
            return unit;
         }
         case 24: {
            // Television devices get a different default.
            u0 composer = (u0)value;
            g1_2 contextKey = z0.F_2.b;
            Object selected;
            // The leanback system feature check decides between q.c_2.c and q.f_2.b.
            if (!((Context)I.t_2.t(composer, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
               selected = q.c_2.c;
            } else {
               selected = q.f_2.b;
            }
            return selected;
         }
         case 25: {
            return unit;
         }
         case 26: {
            return Boolean.TRUE;
         }
         case 27: {
            return unit;
         }
         case 28: {
            s0.w_2 type = (s0.w_2)value;
            // Returns false only when type is non-null and s0.w_2.a(type.a, 2) holds; a null type
            // gives true.
            return !(type != null && s0.w_2.a(type.a, 2));
         }
         default: {
            List list = (List)value;
            // Expects a list holding at least two numbers. Only the first two are read, each
            // truncated to an int, and a shorter list throws IndexOutOfBoundsException.
            return new v.p_2(((Number)list.get(0)).intValue(), ((Number)list.get(1)).intValue());
         }
      }
   }
}
