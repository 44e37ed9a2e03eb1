package j;

/**
 * One segment of a buffer: a[b, c) holds its bytes. Segments form a circular ring through f (next)
 * and g (previous).
 */
public final class Segment {
   public final byte[] a;
   public int b;
   public int c;
   // shared: another buffer or byte string reads a, so it must not be written
   public boolean d;
   // owner: a belongs to this segment, which may append to it
   public boolean e;
   public Segment f;
   public Segment g;

   public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
      this.a = data;
      this.b = pos;
      this.c = limit;
      this.d = shared;
      this.e = owner;
   }

   // Links segment into the ring right after this one and returns it.
   public final Segment a(Segment segment) {
      segment.g = this;
      segment.f = this.f;
      this.f.g = segment;
      this.f = segment;
      return segment;
   }
}
