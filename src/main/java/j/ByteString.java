/*
 * Wraps a byte array and offers views of it: sub-ranges, range comparison, UTF-8 text, Base64,
 * lowercase hex and ASCII lowercasing. Methods that yield bytes build a new ByteString around a
 * fresh array.
 */
package j;

import java.util.Arrays;
import java.util.Base64;

/**
 * An immutable string of bytes.
 */
public class ByteString {
   private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
   public final byte[] n;
   // cached hashCode; 0 until computed
   public transient int o;

   public ByteString(byte[] data) {
      this.n = data;
   }

   public int c() {
      return this.n.length;
   }

   public ByteString a(int beginIndex, int endIndex) {
      // Bounds are half-open, [beginIndex, endIndex); an empty range where beginIndex equals
      // endIndex is allowed.
      if(beginIndex < 0 || endIndex > this.n.length || endIndex < beginIndex) {
         throw new IllegalArgumentException("beginIndex=" + beginIndex + " endIndex=" + endIndex + " size=" + this.n.length);
      }

      return new ByteString(Arrays.copyOfRange(this.n, beginIndex, endIndex));
   }

   public boolean a(int offset, byte[] other, int otherOffset, int byteCount) {
      // Returns false rather than throwing when either range runs past its array; comparing
      // against length minus byteCount keeps the sum from overflowing.
      return offset >= 0 && offset <= this.n.length - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount
            && Util.arrayRangeEquals(this.n, offset, other, otherOffset, byteCount);
   }

   public String i() {
      return new String(this.n, Util.UTF_8);
   }

   public String a() {
      return Base64.getEncoder().encodeToString(this.n);
   }

   public String b() {
      char[] result = new char[this.n.length * 2];
      for(int i = 0; i < this.n.length; ++i) {
         // Shifting and then masking with 0xf drops the sign bits of a negative byte: 0x48 gives
         // "48" and -1 gives "ff".
         result[i * 2] = HEX_DIGITS[this.n[i] >> 4 & 0xf];
         result[i * 2 + 1] = HEX_DIGITS[this.n[i] & 0xf];
      }

      return new String(result);
   }

   public ByteString d() {
      // Cloning leaves this string's array unchanged; only bytes 'A' to 'Z' are shifted, so every
      // other byte passes through.
      byte[] lower = this.n.clone();
      for(int i = 0; i < lower.length; ++i) {
         if(lower[i] >= 'A' && lower[i] <= 'Z') {
            lower[i] += 'a' - 'A';
         }
      }

      return new ByteString(lower);
   }

   public String toString() {
      return "[hex=" + this.b() + "]";
   }
}
