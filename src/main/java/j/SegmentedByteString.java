/*
 * A ByteString that shares the arrays of a Buffer's segments instead of copying them. The
 * constructor walks the segment ring twice: first to count the segments covering byteCount bytes,
 * then to record each array with its running end offset and its start position, marking those
 * segments shared. Single-byte reads and range comparisons binary-search the offsets to find the
 * segment that holds a position, while most other operations flatten through j() into a plain
 * ByteString. The superclass array is null, so each inherited method that reads it is overridden
 * here.
 */
package j;

import java.util.Arrays;

public final class SegmentedByteString extends ByteString {
   /**
    * s holds one array per segment. t has two halves of s.length entries each: first the running
    * end offset of each segment within this string, then the index where that segment's bytes
    * start in its array.
    */
   public final transient byte[][] s;
   public final transient int[] t;

   public SegmentedByteString(Buffer buffer, int byteCount) {
      super((byte[])null);
      // Throws ArrayIndexOutOfBoundsException when byteCount is negative or larger than the
      // buffer's size.
      Util.checkOffsetAndCount(buffer.size, 0L, byteCount);
      // first pass: count the segments that hold byteCount bytes
      int offset = 0;
      Segment head = buffer.head;

      for(int position = 0; position < byteCount; offset++) {
         // Each segment in the range must hold at least one byte.
         if(head.c == head.b) {
            throw new AssertionError("s.limit == s.pos");
         }

         position += head.c - head.b;
         head = head.f;
      }

      this.s = new byte[offset][];
      this.t = new int[offset * 2];
      offset = 0;
      Segment segment = buffer.head;

      for(int index = 0; offset < byteCount; segment = segment.f) {
         this.s[index] = segment.a;
         offset += segment.c - segment.b;
         // The last segment may hold more bytes than are wanted, so its end offset is clamped to
         // byteCount. For example, segments of 3, 5 and 5 bytes with byteCount 11 give offsets 3,
         // 8 and 11.
         if(offset > byteCount) {
            offset = byteCount;
         }

         this.t[index] = offset;
         this.t[this.s.length + index] = segment.b;
         // Flags the buffer's segment as shared, which under Segment's rule means its array must
         // no longer be written.
         segment.d = true;
         ++index;
      }

   }

   public final int b(int pos) {
      // Searching for pos + 1 finds the first segment whose end offset exceeds pos. With offsets
      // 3, 8, 11, pos 7 searches for 8 and hits index 1. Pos 3 searches for 4, misses, and the
      // insertion point recovered by ~index is again 1.
      int index = Arrays.binarySearch(this.t, 0, this.s.length, pos + 1);
      if(index < 0) {
         index = ~index;
      }

      return index;
   }

   public final ByteString j() {
      return new ByteString(this.h());
   }

   public byte a(int pos) {
      Util.checkOffsetAndCount(this.t[this.s.length - 1], pos, 1L);
      int segment = b(pos);
      int segmentOffset;
      if(segment == 0) {
         segmentOffset = 0;
      } else {
         segmentOffset = this.t[segment - 1];
      }

      int[] directory = this.t;
      byte[][] segments = this.s;
      // Subtracts the segment's start within this string and adds its start within the array. With
      // offsets 3, 8, 11 and starts 0, 2, 0, pos 7 reads index 7 - 3 + 2 = 6 of the second array.
      return segments[segment][pos - segmentOffset + directory[segments.length + segment]];
   }

   public ByteString a(int beginIndex, int endIndex) {
      return this.j().a(beginIndex, endIndex);
   }

   public String a() {
      return this.j().a();
   }

   public void a(Buffer buffer) {
      int[] directory = this.t;
      byte[][] segments = this.s;
      int segmentCount = segments.length;
      int index = 0;
      int previousOffset = 0;

      int pos;
      for(; index < segmentCount; ++index) {
         pos = directory[segmentCount + index];
         int nextOffset = directory[index];
         // Each new segment reuses the array, marked shared and not owned, with its limit set to
         // pos plus that segment's byte count.
         Segment segment = new Segment(segments[index], pos, pos + nextOffset - previousOffset, true, false);
         Segment head = buffer.head;
         // An empty buffer gets a one-segment ring. Otherwise the segment is inserted after
         // head.g, the last segment, which appends it at the end of the ring.
         if(head == null) {
            segment.g = segment;
            segment.f = segment;
            buffer.head = segment;
         } else {
            head.g.a(segment);
         }

         previousOffset = nextOffset;
      }

      // previousOffset ends at the last running offset, which is this string's length.
      buffer.size += previousOffset;
   }

   public boolean a(int offset, ByteString other, int otherOffset, int byteCount) {
      if(offset >= 0 && offset <= this.c() - byteCount) {
         int segment = this.b(offset);

         while(byteCount > 0) {
            int segmentOffset;
            if(segment == 0) {
               segmentOffset = 0;
            } else {
               segmentOffset = this.t[segment - 1];
            }

            // t[segment] - offset is the number of this segment's bytes left from offset, so each
            // step stops at a segment boundary and the loop moves on to the next segment.
            int step = Math.min(byteCount, this.t[segment] - segmentOffset + segmentOffset - offset);
            int[] directory = this.t;
            byte[][] segments = this.s;
            if(!other.a(otherOffset, segments[segment], offset - segmentOffset + directory[segments.length + segment], step)) {
               return false;
            }

            offset += step;
            otherOffset += step;
            byteCount -= step;
            ++segment;
         }

         return true;
      } else {
         return false;
      }
   }

   public boolean a(int offset, byte[] other, int otherOffset, int byteCount) {
      if(offset >= 0 && offset <= this.c() - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount) {
         int segment = this.b(offset);

         while(byteCount > 0) {
            int segmentOffset;
            if(segment == 0) {
               segmentOffset = 0;
            } else {
               segmentOffset = this.t[segment - 1];
            }

            int step = Math.min(byteCount, this.t[segment] - segmentOffset + segmentOffset - offset);
            int[] directory = this.t;
            byte[][] segments = this.s;
            if(!Util.arrayRangeEquals(segments[segment], offset - segmentOffset + directory[segments.length + segment], other, otherOffset, step)) {
               return false;
            }

            offset += step;
            otherOffset += step;
            byteCount -= step;
            ++segment;
         }

         return true;
      } else {
         return false;
      }
   }

   public String b() {
      return this.j().b();
   }

   public int c() {
      return this.t[this.s.length - 1];
   }

   public ByteString d() {
      return this.j().d();
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else {
         if(other instanceof ByteString) {
            ByteString byteString = (ByteString)other;
            // Lengths are compared first, so the call to a(...) compares the whole of other.
            if(byteString.c() == this.c() && this.a(0, byteString, 0, this.c())) {
               return true;
            }
         }

         return false;
      }
   }

   public byte[] h() {
      byte[] result = new byte[this.t[this.s.length - 1]];
      int[] directory = this.t;
      byte[][] segments = this.s;
      int segmentCount = segments.length;
      int index = 0;
      int previousOffset = 0;

      for(; index < segmentCount; ++index) {
         int pos = directory[segmentCount + index];
         int nextOffset = directory[index];
         System.arraycopy(segments[index], pos, result, previousOffset, nextOffset - previousOffset);
         previousOffset = nextOffset;
      }

      return result;
   }

   /**
    * Uses the same arithmetic as Arrays.hashCode over the bytes in order: start at 1, multiply by
    * 31, add each byte. The result is cached in o, but a hash that comes out as 0 is recomputed on
    * every call.
    */
   public int hashCode() {
      int result = this.o;
      if(result != 0) {
         return result;
      } else {
         int[] directory = this.t;
         byte[][] segments = this.s;
         int segmentCount = segments.length;
         int previousOffset = 0;
         result = 1;

         for(int index = 0; index < segmentCount; ++index) {
            byte[] segment = segments[index];
            int pos = directory[segmentCount + index];
            int nextOffset = directory[index];
            int limit = nextOffset - previousOffset + pos;

            for(int i = pos; i < limit; ++i) {
               result = result * 31 + segment[i];
            }

            previousOffset = nextOffset;
         }

         this.o = result;
         return result;
      }
   }

   public String i() {
      return this.j().i();
   }

   public String toString() {
      return this.j().toString();
   }
}
