/*
 * Helpers for the byte-stream types: a UTF-8 charset, bounds checks, byte-range comparison, and
 * rethrowing checked throwables without declaring them.
 */
package j;

import java.nio.charset.Charset;

public final class Util {
   public static final Charset UTF_8 = Charset.forName("UTF-8");

   public static void sneakyRethrow(Throwable e) {
      throw rethrowUnchecked(e);
   }

   public static void checkOffsetAndCount(long size, long offset, long byteCount) {
      // The OR result is negative when either value is negative. Comparing size - offset avoids
      // overflowing offset + byteCount. For example, size 10, offset 8 and count 3 throws, because
      // 2 < 3.
      if((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
         throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", new Object[]{Long.valueOf(size), Long.valueOf(offset), Long.valueOf(byteCount)}));
      }
   }

   public static boolean arrayRangeEquals(byte[] first, int firstOffset, byte[] second, int secondOffset, int byteCount) {
      for(int i = 0; i < byteCount; ++i) {
         if(first[i + firstOffset] != second[i + secondOffset]) {
            return false;
         }
      }

      return true;
   }

   // throws a checked throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
