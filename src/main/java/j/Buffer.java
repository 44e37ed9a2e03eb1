package j;

/**
 * A buffer of bytes held in a ring of segments.
 */
public final class Buffer {
   // head of the segment ring; null while the buffer is empty
   public Segment head;
   // size in bytes
   public long size;
}
