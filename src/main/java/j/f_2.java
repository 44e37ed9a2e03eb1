package j;

/**
 * A buffer of bytes held in a ring of segments.
 */
public final class f_2 {
   // head of the segment ring; null while the buffer is empty
   public p n;
   // size in bytes
   public long o;
}
