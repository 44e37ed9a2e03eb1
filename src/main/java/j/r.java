package j;

import java.util.Arrays;

public final class r extends i_2 {
   public final transient byte[][] s;
   public final transient int[] t;

   public r(f_2 buffer, int byteCount) {
      super((byte[])null);
      v.a(buffer.o, 0L, (long)byteCount);
      // first pass: count the segments that hold byteCount bytes
      int offset = 0;
      p head = buffer.n;

      for(int position = 0; position < byteCount; offset++) {
         if(head.c == head.b) {
            throw new AssertionError("s.limit == s.pos");
         }

         position += head.c - head.b;
         head = head.f;
      }

      this.s = new byte[offset][];
      this.t = new int[offset * 2];
      offset = 0;
      p segment = buffer.n;

      for(int index = 0; offset < byteCount; segment = segment.f) {
         this.s[index] = segment.a;
         offset += segment.c - segment.b;
         if(offset > byteCount) {
            offset = byteCount;
         }

         this.t[index] = offset;
         this.t[this.s.length + index] = segment.b;
         segment.d = true;
         ++index;
      }

   }

   public final int b(int pos) {
      int index = Arrays.binarySearch(this.t, 0, this.s.length, pos + 1);
      if(index < 0) {
         index = ~index;
      }

      return index;
   }

   public final i_2 j() {
      return new i_2(this.h());
   }

   public byte a(int pos) {
      v.a((long)this.t[this.s.length - 1], (long)pos, 1L);
      int segment = b(pos);
      int segmentOffset;
      if(segment == 0) {
         segmentOffset = 0;
      } else {
         segmentOffset = this.t[segment - 1];
      }

      int[] directory = this.t;
      byte[][] segments = this.s;
      return segments[segment][pos - segmentOffset + directory[segments.length + segment]];
   }

   public i_2 a(int beginIndex, int endIndex) {
      return this.j().a(beginIndex, endIndex);
   }

   public String a() {
      return this.j().a();
   }

   public void a(f_2 buffer) {
      int[] directory = this.t;
      byte[][] segments = this.s;
      int segmentCount = segments.length;
      int index = 0;
      int previousOffset = 0;

      int pos;
      for(; index < segmentCount; ++index) {
         pos = directory[segmentCount + index];
         int nextOffset = directory[index];
         p segment = new p(segments[index], pos, pos + nextOffset - previousOffset, true, false);
         p head = buffer.n;
         if(head == null) {
            segment.g = segment;
            segment.f = segment;
            buffer.n = segment;
         } else {
            head.g.a(segment);
         }

         previousOffset = nextOffset;
      }

      buffer.o += (long)previousOffset;
   }

   public boolean a(int offset, i_2 other, int otherOffset, int byteCount) {
      if(offset >= 0 && offset <= this.c() - byteCount) {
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
            if(!v.a(segments[segment], offset - segmentOffset + directory[segments.length + segment], other, otherOffset, step)) {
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

   public i_2 d() {
      return this.j().d();
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else {
         if(other instanceof i_2) {
            i_2 byteString = (i_2)other;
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
