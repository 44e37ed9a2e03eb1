/*
 * A byte sink filled from a Buffer; close and flush declare no checked exceptions.
 */
package j;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
   void write(Buffer source, long byteCount);

   void close();

   void flush();
}
