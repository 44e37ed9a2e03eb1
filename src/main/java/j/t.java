package j;

import java.io.Closeable;

/**
 * Extends Closeable, so implementations can be used in try-with-resources.
 */
public interface t extends Closeable {
   long b(f_2 sink, long byteCount);

   void close();
}
